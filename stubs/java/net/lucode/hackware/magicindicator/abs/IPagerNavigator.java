// Stand-in for MagicIndicator's IPagerNavigator: the content a MagicIndicator shows and tells of the selected page.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageSelected(int position);
}
