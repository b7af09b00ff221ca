/*
 * Supplies data-binding adapters that load an ImageView through Glide, either from a URL or as one
 * of two mipmap icons chosen by a boolean.
 */
package cn.dalrabex.gary.order.myroom;

import android.databinding.BindingAdapter;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import cn.dalrabex.gary.R;

import com.bumptech.glide.Glide;

public class LoadImgAdapter {

    /**
     * Used for views that set both netUrl and shenqi. Besides loading url, it shows a short toast
     * containing the shenqi value on every bind.
     */
    @BindingAdapter({"netUrl", "shenqi"})
    public static void loadNetImage(ImageView imageView, String url, String shenqi) {
        Glide.with(imageView.getContext())
                .load(url)
                .into(imageView);
        Toast.makeText(imageView.getContext(), "shenqi" + shenqi, Toast.LENGTH_SHORT).show();
    }

    /**
     * 加载网络图片的方法
     *
     * @param iv
     * @param url
     */
    @BindingAdapter("netUrl")
    public static void loadNetImage(ImageView iv, String url) {
        // Glide ties the load to the view's context, and a new load into the same view replaces
        // any pending one.
        Glide.with(iv.getContext()).load(url).into(iv);
    }

    /**
     * 加载本地图片的方法
     *
     * @param imageView
     * @param Status
     */
    @BindingAdapter("imageType")
    public static void loadImage(ImageView imageView, Boolean Status) {
        Log.d("Status", "loadImage: " + Status);
        // true shows icon_alternative_nor, false shows icon_alternative_hl.
        if (Status) {
            Glide.with(imageView.getContext())
                    .load(R.mipmap.icon_alternative_nor)
                    .into(imageView);
        } else {
            Glide.with(imageView.getContext())
                    .load(R.mipmap.icon_alternative_hl)
                    .into(imageView);
        }
    }
}
