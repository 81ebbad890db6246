package com.eltaria.aiface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.exception.HandlerException;
import com.calvevan.major.AppRunner;
import com.eltaria.aiface.bean.IndexFuncBean;
import com.eltaria.aiface.fragment.IndexFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Job 1, the tools home (IndexFragment): the banner and the tool tiles, and what a tap on a tile does. */
@RunWith(RobolectricTestRunner.class)
public class ToolsHomeTest {

    private IndexFragment showHome(AppCompatActivity host) {
        IndexFragment home = new IndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        ShadowLooper.idleMainLooper();
        return home;
    }

    @Test
    public void homeShowsTheBannerAndTheToolTilesAndATapGoesToTheToolsRoute() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        IndexFragment home = showHome(host);
        System.out.println(AppRunner.screen(host));

        // the banner: the three pages of BannerBean's list
        Banner<?, ?> banner = home.requireView().findViewById(R.id.banner);
        assertEquals(3, banner.getRealCount());

        // the tiles: one per IndexFuncBean, each showing its tool's picture, the last one a full row
        RecyclerView tiles = home.requireView().findViewById(R.id.rv);
        List<IndexFuncBean> beans = IndexFuncBean.getList();
        assertEquals(7, tiles.getAdapter().getItemCount());
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tiles.layout(0, 0, 480, tiles.getMeasuredHeight());
        for (int i = 0; i < beans.size(); i++) {
            View tile = tiles.findViewHolderForAdapterPosition(i).itemView;
            ImageView image = tile.findViewById(R.id.iv_img);
            Drawable expected = host.getDrawable(beans.get(i).getImgResId());
            assertEquals(shadowOf(expected).getCreatedFromResId(), shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(1, tiles.getAdapter().getItemViewType(6));

        // a tap hands the tool's route to ARouter; the route the code names is hidden (empty), and
        // ARouter refuses an empty path, so the tool page is never reached
        View first = tiles.findViewHolderForAdapterPosition(0).itemView;
        HandlerException refused = assertThrows(HandlerException.class, first::performClick);
        assertTrue(refused.getMessage().contains("Parameter is invalid"));
    }
}
