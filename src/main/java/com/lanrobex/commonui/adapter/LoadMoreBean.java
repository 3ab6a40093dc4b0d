package com.lanrobex.commonui.adapter;

/**
 * State of the load-more row at the end of a list.
 */
public class LoadMoreBean {

    public enum LoadingMoreState {
        NONE,
        LOADING,
        LOADED_ERROR,
        NO_MORE,
        FINISH
    }

    private LoadingMoreState state = LoadingMoreState.NONE;

    public LoadingMoreState getState() {
        return state;
    }

    public void setState(LoadingMoreState state) {
        this.state = state;
    }
}
