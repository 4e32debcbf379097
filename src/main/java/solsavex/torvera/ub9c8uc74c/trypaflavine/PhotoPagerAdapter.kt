/*
 * A ViewPager adapter that shows one zoomable PhotoView per entry in urls, inflating a page per
 * position and removing it again in destroyItem. Matching URLs are fetched on a background thread,
 * Base64-decoded into a Bitmap and posted back to the view, while all others load through Glide
 * with a placeholder. Taps on or outside the photo and long presses go to the optional listener
 * with the page position.
 */
package solsavex.torvera.ub9c8uc74c.trypaflavine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.spring.sunflower.photoview.PhotoView
import com.yansedd.xh.R
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern
import android.widget.ImageView
import com.spring.sunflower.photoview.OnPhotoTapListener
import com.spring.sunflower.photoview.OnOutsidePhotoTapListener
import com.bumptech.glide.Glide
import androidx.viewpager.widget.PagerAdapter

class PhotoPagerAdapter : PagerAdapter {
     var context: Context
    var urls: List<kotlin.String>
     constructor(context: Context, urls: List<kotlin.String>) : super() {
        this.context = context
        this.urls = urls
    }
    override fun getCount(): kotlin.Int = urls.size
    /**
     * instantiateItem returns the inflated view itself as the page key, so identity comparison is
     * enough.
     */
    override fun isViewFromObject(view: View, obj: kotlin.Any) = view === obj
    override fun instantiateItem(container: ViewGroup, position: kotlin.Int): kotlin.Any {
        var view = LayoutInflater.from(container.context).inflate(R.layout.adapter_item_photo_viewer, null)
         var photoView = view.findViewById<PhotoView>(R.id.pv_photo_view)
        // Links containing "txt" return the image as Base64 text
        var p = Pattern.compile("(txt)")
         // find() matches anywhere in the string, so both "a.txt" and "txtpic.png" take the Base64
         // path.
         var m = p.matcher(urls[position])
         if(m.find())
         {
             // Android forbids network access on the main thread, so the download runs on its own
             // thread.
             Thread({
                 var bm : Bitmap? = null
                 try {
                     val url = URL(urls[position])
                     val conn = url.openConnection() as HttpURLConnection
                     // Both limits are 2000 ms.
                     conn.readTimeout = 2000
                     conn.connectTimeout = 2000
                     var str = conn.inputStream
                     //网络连接成功
                     if (conn.responseCode == 200){
                         //获取返回的数据
                         var bb = str.readBytes()
                         var s =  String(bb, Charsets.UTF_8)
                         var imgBytes = Base64.decode(s, Base64.DEFAULT)
                         // decodeByteArray returns null when the bytes are not an image.
                         bm = BitmapFactory.decodeByteArray(imgBytes,0, imgBytes.size)
                         str.close()
                     }
                 }
                 catch (ex1 : IOException)
                 {

                 }
                 // bm is still null after a non-200 status, an IOException or undecodable bytes,
                 // and then the page shows nothing.
                 if(bm != null)
                 {
                     // post runs the update on the UI thread, which owns the view.
                     photoView!!.post({
                         photoView!!.setImageBitmap(bm)
                     })
                 }
             }).start()
         }
         else
           Glide.with(context).load(urls[position]).placeholder(R.drawable.ic_placeholder).into(photoView!!)
        photoView!!.setOnPhotoTapListener(object : OnPhotoTapListener {
            override fun onPhotoTap(view: ImageView, x: Float, y: Float) {
                // position is captured when the page is created.
                listener?.onItemClick(position)
            }
        })
        photoView.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View?): Boolean {
                listener?.onItemLongClick(position)
                // Returning true consumes the long press.
                return true
            }
        })
        photoView!!.setOnOutsidePhotoTapListener(object : OnOutsidePhotoTapListener {
            override fun onOutsidePhotoTap(imageView: ImageView) {
                listener?.onItemClick(position)
            }
        })
        // The pager only displays views added to its container.
        container.addView(view)
        return view
    }
    override fun destroyItem(container: ViewGroup, position: kotlin.Int, obj: kotlin.Any) {
        // obj is the view returned by instantiateItem.
        container.removeView(obj as View)
    }
    /**
     * While this is null, tap and long-press events are dropped.
     */
    var listener : PhotoActionListener? = null
    interface PhotoActionListener {
        fun onItemLongClick(position: kotlin.Int)
        fun onItemClick(position: kotlin.Int)
    }
}
