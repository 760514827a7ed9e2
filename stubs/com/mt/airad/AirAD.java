/*
 * Stand-in for the AirAD banner SDK, which is not rebuilt here: it serves no ads. Once a
 * listener is set it reports onAdBannerReceiveFailed() on the main thread; destory() takes the
 * banner off the screen.
 */
package com.mt.airad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class AirAD extends View {
    public interface AdListener {
        void onAdBannerReceive();

        void onAdBannerReceiveFailed();

        void onAdBannerClicked();

        void onMultiAdDismiss();
    }

    public AirAD(Context context, int position, int animation) {
        super(context);
    }

    public static void setGlobalParameter(String appId, double interval) {
    }

    public void setAdListener(final AdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                listener.onAdBannerReceiveFailed();
            }
        });
    }

    public void destory() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
