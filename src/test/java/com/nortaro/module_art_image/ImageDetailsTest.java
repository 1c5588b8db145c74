package com.nortaro.module_art_image;

import static com.nortaro.module_art_image.ArtScreens.routed;
import static com.nortaro.module_art_image.ArtScreens.tap;
import static com.nortaro.module_art_image.ArtScreens.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortaro.host.Host;
import com.nortaro.host.nativehost.NativeHostTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;

/** The image viewer the gallery, the atlas, the steles and the art exam books open: paging and the HD picture. */
@RunWith(NativeHostTestRunner.class)
public class ImageDetailsTest {

    @Test
    public void pagesThroughThePicturesAndShowsTheHdOne() {
        Host.freshAdmin();
        // as the atlas opens it: the whole list as JSON and the tapped position
        ARouter.getInstance().build("/module_art_image/ui/ImageDetailsActivity")
                .withString("data", "[{\"url\":\"a.png\",\"hdurl\":\"a-hd.png\",\"loadHD\":false},"
                        + "{\"url\":\"b.png\",\"hdurl\":\"b.png\",\"loadHD\":false}]")
                .withInt("position", 0).navigation();
        Activity viewer = routed();
        assertEquals("1/2", text(viewer, R.id.tvIndex));
        View hd = viewer.findViewById(R.id.tvHd);
        assertEquals(View.VISIBLE, hd.getVisibility());
        tap(hd);
        assertEquals(View.GONE, hd.getVisibility());
        // the second picture has no other HD picture
        ((ViewPager) viewer.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertEquals("2/2", text(viewer, R.id.tvIndex));
        assertEquals(View.GONE, hd.getVisibility());
        tap(viewer, R.id.ivBack);
        assertEquals(true, viewer.isFinishing());
    }
}
