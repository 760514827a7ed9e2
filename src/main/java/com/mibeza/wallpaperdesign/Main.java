/*
 * Extends ImageViewer and overrides its initguohe hook to initialize GuoheAdManager with an app
 * key.
 */
package com.mibeza.wallpaperdesign;

import com.mibeza.japanlovely.ImageViewer;
import com.guohead.sdk.GuoheAdManager;

public class Main extends ImageViewer {
    static String sApp = "alld";

    @Override
    public void initguohe(){
        GuoheAdManager.init("YOUR_GUOHE_APP_KEY");
    }

}
