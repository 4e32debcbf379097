/*
 * Plays a vertically paged list of videos for the user given by the otherId extra, starting at the
 * currentIndex extra. The presenter loads pages of videos, and showVideos adds each page to the
 * adapter. showVideos keeps asking for the next page until the starting index exists. A single
 * VideoView is moved into whichever page holder is playing, driven by onPageSelected,
 * onPageRelease and onPlay. The vibration and notification flags in AppConfig stay off from
 * initView until onDestroy.
 */
package com.spring.sunflower.common

import android.content.pm.ActivityInfo
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.spring.sunflower.bean.VideoPlayBean
import com.spring.sunflower.video.ViewPagerLayoutManager
import com.yansedd.xh.R

import java.util.Collections

import torvera.trypanocidal.adapter.TikTokAdapter
import solsavex.torvera.ub9c8uc74c.tri.BaseCameraActivity as BaseMvpActivity
import app.ui.main.base.BasePresenter
import app.torvera.home.tripal.AppConfig
import core.module.common.listener.VideoPageListener
import app.ui.main.task.VideoView as PageCallback
import app.ui.main.task.VideoPresenter as VideoListPresenter
import app.module.main.video.cache.VideoProxyCache as PlayUrlProvider
import core.module.common.video.LoadMoreScrollListener
import core.module.common.video.PlayerController

import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L

class VideoPlayActivity : BaseMvpActivity<VideoListPresenter>(), PageCallback, VideoPageListener {

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SmartRefreshLayout
    lateinit var videoView: VideoView
    lateinit var controller: PlayerController
    lateinit var adapter: TikTokAdapter
    var videos = mutableListOf<VideoPlayBean.DatasBean>()
    /**
     * This is the index the screen was opened on. It may lie beyond the loaded list until enough
     * pages arrive.
     */
    var currentIndex = 0
    /**
     * This is the position whose holder contains the VideoView. It starts equal to currentIndex,
     * so the first onPageSelected for the starting page does not start playback there; onPlay
     * does.
     */
    var playingIndex = 0
    /**
     * This is the last page number requested. It starts at 1, goes up before each request and goes
     * down in onFailure.
     */
    var page = 1

    override fun prepareCreate() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun createPresenter(): VideoListPresenter {
        return VideoListPresenter(this)
    }

    override fun initView() {
        AppConfig.vibrationEnabled = false
        AppConfig.notificationsEnabled = false
        currentIndex = intent.getIntExtra("currentIndex", 0)
        playingIndex = currentIndex
        val otherId = intent.getStringExtra("otherId")
        loadString("USERID", "")
        recyclerView = findViewById(R.id.rvRecyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        adapter = TikTokAdapter(this, videos)

        val viewPagerLayoutManager = ViewPagerLayoutManager(this,RecyclerView.VERTICAL)
        recyclerView.layoutManager = viewPagerLayoutManager
        viewPagerLayoutManager.pageListener = this
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : LoadMoreScrollListener(viewPagerLayoutManager){
            // Pre-incrementing makes page equal to the number just requested. If page 3 fails,
            // onFailure leaves page at 2, so the next scroll asks for page 3 again.
            override fun onLoadMore(currentPage: Int) {
                (presenter as VideoListPresenter).loadVideos(otherId!!, (++page).toString())
            }
        })
        videoView = VideoView(this)
        controller =  PlayerController(this)
        videoView.apply {
            setScreenScaleType(5)
            setLooping(true)
            setVideoController(controller)
        }
        // Both the refresh and load-more gestures are off. More pages come only from the scroll
        // listener and showVideos.
        refreshLayout.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }
        (presenter as VideoListPresenter).loadVideos(otherId!!, page.toString())
    }

    override fun onPause() {
        super.onPause()
        videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        videoView.resume()
    }

    override fun onFailure(code: Int, msg: String?) {
        super<BaseMvpActivity>.onFailure(code, msg)
        // Only later pages roll back, so the counter never drops below the first page.
        if (page > 1) page--
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_play
    }

    override fun onPageSelected(position: Int, isBottom: Boolean) {
        printLog("onPageSelected position=" + position)
        // A page that already owns the player is not restarted.
        if (playingIndex == position) return
        playVideo(position)
    }

    override fun onDestroy() {
        super.onDestroy()
        videoView.release()
        // These restore the flags that initView turned off.
        AppConfig.vibrationEnabled = true
        AppConfig.notificationsEnabled = true
    }

    override fun onPageRelease(isNext: Boolean, position: Int) {
        printLog("onPageRelease position=" + position)
        // Only the playing page holds the player, so releasing any other page does nothing.
        if (playingIndex == position) {
            videoView.release()
        }
    }

    override fun onPlay() {
        printLog("play=" + currentIndex)
        if (currentIndex >= videos.size) return // the tapped video is on a later page: it plays when that page is in
        playVideo(currentIndex)
    }

    /**
     * The page to play is taken to be the first visible child. Its holder comes from that view's
     * tag, while the data comes from videos at position, so the two must refer to the same item.
     */
    fun playVideo(position: Int) {
        if (!::recyclerView.isInitialized) return
        val itemView = recyclerView.getChildAt(0) //取当前可见的第一个条目
        val holder = itemView?.tag as TikTokAdapter.VideoViewHolder
        //把videoView从原来的地方移除
        videoView.release()
        // A view can have only one parent, so the player is removed from the previous holder's
        // container before it is added to the new one.
        if (videoView.parent is FrameLayout) {
            val p = videoView.parent as FrameLayout
            p.removeView(videoView)
        }
        val videoBean = videos[position]
        val videoUrl: String = PlayUrlProvider.getInstance(this).getPlayUrl(videoBean.videoPath)
        L.i("startPlay: position: $position  url: $videoUrl")
        videoView.setUrl(videoUrl)
        controller.addControlComponent(holder.tiktokView, true)
        // Index 0 places the video beneath the container's other children, and the thumbnail is
        // hidden because the video now takes its place.
        holder.container.addView(videoView, 0)
        holder.thumb.visibility = View.GONE
        videoView.start()
        // This is recorded after start, so onPageRelease and onPageSelected compare against the
        // page that is now playing.
        playingIndex = position
    }

    override fun showVideos(videos: MutableList<VideoPlayBean.DatasBean>) {
        // The incoming page is reversed in place, so the order flips within each page and not
        // across the whole list.
        Collections.reverse(videos)
        // The first page replaces the list and later pages are appended. With pages of 10 and
        // currentIndex 25, page 1 gives 10 items, so page 2 is requested, and then page 3. At 30
        // items, 25 is at least 30 minus 10, so the list scrolls to 25. An empty page ends the
        // chain.
        if (page == 1) {
            adapter.videos.clear()
            adapter.videos.addAll(videos)
            adapter.notifyDataSetChanged()
            recyclerView.scrollToPosition(currentIndex)
        }else{
            adapter.videos.addAll(videos)
            adapter.notifyDataSetChanged()
        }
        // the pages up to the tapped one: it is shown and played once its page is in
        if (currentIndex >= adapter.videos.size && videos.isNotEmpty()) (presenter as VideoListPresenter).loadVideos(intent.getStringExtra("otherId")!!, (++page).toString())
        else if (page > 1 && currentIndex >= adapter.videos.size - videos.size) recyclerView.scrollToPosition(currentIndex)
    }
}
