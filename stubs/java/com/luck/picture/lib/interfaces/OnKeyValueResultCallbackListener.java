// Stand-in for PictureSelector's OnKeyValueResultCallbackListener: answers a source path with its result path.
package com.luck.picture.lib.interfaces;

public interface OnKeyValueResultCallbackListener {
    void onCallback(String srcPath, String resultPath);
}
