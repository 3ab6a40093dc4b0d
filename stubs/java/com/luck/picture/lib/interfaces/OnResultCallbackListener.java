// Stand-in for PictureSelector's OnResultCallbackListener: receives the picked items, or hears that nothing was picked.
package com.luck.picture.lib.interfaces;

import java.util.ArrayList;

public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
