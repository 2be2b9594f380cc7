package com.ralsator.wlc.video;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.ralsator.wlc.utils.StringUtils;
import com.ralsator.wlc.utils.ToastUtils;

/**
 * VideoView 播放工具。
 * initPlayVideo loads the url into the VideoView the first time (or when the url or the view
 * changes) and otherwise resumes where pausePlayVideo stopped. The loading bar is hidden once the
 * video is prepared or fails.
 */
public class PlayVideoUtils {

    public static PlayVideoUtils intance;

    /**
     * The view and url that are loaded now; cleared by stopPlayVideo.
     */
    private VideoView currentView;
    private String currentUrl;

    public static PlayVideoUtils getInstance() {
        if (intance == null) {
            synchronized (PlayVideoUtils.class) {
                if (intance == null) {
                    intance = new PlayVideoUtils();
                }
            }
        }
        return intance;
    }

    /**
     * 播放（或继续播放）url 的视频
     */
    public void initPlayVideo(VideoView videoView, final ProgressBar progressBar, String url) {
        if (videoView == null || StringUtils.isEmpty(url)) {
            return;
        }
        if (videoView != currentView || !url.equals(currentUrl)) {
            currentView = videoView;
            currentUrl = url;
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            });
            videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (progressBar != null) {
                        progressBar.setVisibility(View.GONE);
                    }
                    ToastUtils.showMsg("视频无法播放");
                    // The next initPlayVideo loads the url again.
                    currentUrl = null;
                    // Handled here, so VideoView shows no dialog of its own.
                    return true;
                }
            });
            videoView.setVideoURI(Uri.parse(url));
        }
        // Before the video is prepared this only marks it to start once it is.
        videoView.start();
    }

    /**
     * 暂停
     */
    public void pausePlayVideo(VideoView videoView) {
        // VideoView.pause also cancels a start that is waiting for the video to be prepared.
        if (videoView != null) {
            videoView.pause();
        }
    }

    /**
     * 停止并释放播放器
     */
    public void stopPlayVideo(VideoView videoView) {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        if (videoView == currentView) {
            currentView = null;
            currentUrl = null;
        }
    }
}
