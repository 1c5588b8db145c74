// Stand-in for EasyGuide's ILayerController: lets a layer's click handler close the shown guide layer.
package com.github.easyguide.client;

public interface ILayerController {
    void dismiss();
}
