/*
 * Checks the paged list adapter's load-more row: two refreshed rows count as three items,
 * canLoadMore is false while a page loads, true after a load error, false after noMore, true after
 * clearFinishFlag, and false with the row gone once load-more is disabled.
 */
package com.lanrobex.commonui.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanrobex.cateringmobile.AppRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** The load-more row of the paged lists: when a next page may be asked for. */
@RunWith(AppRunner.class)
public class LoadMoreStateTest {

    @Test
    public void aPageIsAskedForOnlyWhenNoneIsLoadingAndTheListHasNotEnded() {
        JMultiTypeHFLAdapter<String, String, String> adapter =
                new JMultiTypeHFLAdapter<>(null, null, (holder, data) -> { }, null, null);
        adapter.addRefreshData(List.of("a", "b"));
        assertEquals(3, adapter.getItemCount());
        assertTrue(adapter.canLoadMore());

        adapter.onLoadMore();
        assertFalse(adapter.canLoadMore());
        adapter.loadError();
        assertTrue(adapter.canLoadMore());
        adapter.noMore();
        assertFalse(adapter.canLoadMore());
        adapter.clearFinishFlag();
        assertTrue(adapter.canLoadMore());

        adapter.disableLoadMore();
        assertEquals(2, adapter.getItemCount());
        assertFalse(adapter.canLoadMore());
    }
}
