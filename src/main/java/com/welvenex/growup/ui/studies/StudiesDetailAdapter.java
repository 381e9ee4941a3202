/*
 * Binds the study detail screen's list, where each item's getMultiItemType picks its row: 0
 * inflates the head row, 1 the recommend row, and any other value an empty placeholder layout. The
 * head row fills its data binding with a StudiesDetail and adds tag chips and a camp date list.
 * The recommend row binds camp images and, when a movie URL is present, builds a player
 * controller, points the row's VideoView at that URL and hands the view to videoReadyCallback. Set
 * videoReadyCallback before rows bind, because it is read only during binding.
 */
package com.welvenex.growup.ui.studies;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.player.VideoViewManager;
import com.welvenex.growup.R;
import com.welvenex.growup.data.StudiesBaseData;
import com.welvenex.growup.data.StudiesCamp;
import com.welvenex.growup.data.StudiesCampTime;
import com.welvenex.growup.data.StudiesDetail;
import com.welvenex.growup.data.StudiesImages;
import com.welvenex.growup.data.StudiesInfoData;
import com.welvenex.growup.data.StudiesRecommendData;
import com.welvenex.growup.databinding.StudiesDetailHolderHeadBinding;
import com.welvenex.growup.databinding.StudiesDetailHolderRecommendBinding;
import com.welvenex.growup.ui.adapter.TagAdapter;
import com.welvenex.growup.ui.curriculum.TagItemDecoration;
import com.welvenex.growup.widget.FlowLayoutManager;
import com.welvenex.growup.widget.video.VideoCompleteView;
import com.welvenex.growup.widget.video.VideoController;
import com.welvenex.growup.widget.video.VideoErrorView;
import com.welvenex.growup.widget.video.VideoGestureView;
import com.welvenex.growup.widget.video.VideoPrepareView;
import com.welvenex.growup.widget.video.VideoTitleView;
import com.welvenex.growup.widget.video.VideoVodControlSmallView;

import app.common.AppUtilsKt;
import app.ui.video.click.VideoPrepareStartListener;
import app.common.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class StudiesDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    
    /**
     * The constructor stores the caller's list by reference, not as a copy. Changes to it reach
     * the RecyclerView only after the matching notify call on this adapter.
     */
    public final List<StudiesBaseData> dataList;

    public StudiesDetailAdapter(List<StudiesBaseData> dataList) {
        this.dataList = dataList;
    }
    
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item reports its own row type, so that type must agree with its class. A type of 0
        // must come from a StudiesInfoData and 1 from a StudiesRecommendData, because
        // onBindViewHolder casts by holder class and would throw ClassCastException otherwise.
        return dataList.get(position).getMultiItemType();
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branch is chosen by holder class, so the placeholder holder made for unknown types
        // falls through both branches unbound. A null StudiesDetail skips the whole row and leaves
        // the holder as it is.
        if (holder instanceof StudiesDetailHeadViewHolder) {
            StudiesDetail detail = ((StudiesInfoData) dataList.get(position)).getData();
            if (detail != null) {
                StudiesDetailHolderHeadBinding binding = ((StudiesDetailHeadViewHolder) holder).binding;
                binding.setStudiesDetail(detail);
                // 标签
                if (AppUtilsKt.isNotNullOrBlank(detail.getTagName())) {
                    binding.tagRecyclerView.setVisibility(View.VISIBLE);
                    binding.tagRecyclerView.setLayoutManager(new FlowLayoutManager());
                    List<String> tags = detail.formatTag();
                    binding.tagRecyclerView.setAdapter(new TagAdapter(tags == null ? new ArrayList<>() : tags));
                    // Holders are reused, so each bind would otherwise stack another
                    // TagItemDecoration on top of the old one and the 2 dp spacing would grow with
                    // every rebind.
                    AppUtils.clearItemDecorations(binding.tagRecyclerView);
                    binding.tagRecyclerView.addItemDecoration(new TagItemDecoration(AppUtils.dpToPx(2)));
                }
                // 集训时间
                if (AppUtilsKt.isNotEmptyCollection(detail.getCampGoodsTimeList())) {
                    binding.campTimeTitle.setVisibility(View.VISIBLE);
                    binding.campDateList.setVisibility(View.VISIBLE);
                    List<StudiesCampTime> campGoodsTimeList = detail.getCampGoodsTimeList();
                    // The null guard duplicates the emptiness check above and keeps the date
                    // adapter from receiving a null list.
                    binding.campDateList.setAdapter(new StudiesCampDateAdapter(
                            campGoodsTimeList == null ? new ArrayList<>() : campGoodsTimeList));
                }
                // Applies the binding now rather than on the next frame, so a recycled row is
                // measured with the new detail.
                binding.executePendingBindings();
            }
        }
        if (holder instanceof StudiesDetailRecommendViewHolder) {
            StudiesDetail studiesDetail = ((StudiesRecommendData) dataList.get(position)).getData();
            if (studiesDetail != null) {
                StudiesDetailHolderRecommendBinding binding = ((StudiesDetailRecommendViewHolder) holder).binding;
                // The callback is read once here. A callback assigned after this row has bound
                // reaches the row only on its next bind.
                Function1<? super VideoView, Unit> videoRead = videoReadyCallback;
                StudiesCamp item = studiesDetail.getCampGoods();
                if (item != null) {
                    StudiesImages imagesData = item.campRecommendFormat();
                    if (imagesData != null) {
                        binding.setCampImages(imagesData);
                        
                        String movie = imagesData.getMovie();
                        // Null and blank movie strings both take the no-video branch.
                        boolean hasMovie = movie != null &&
                                AppUtilsKt.isNotNullOrBlank(movie);
                        if (hasMovie) {
                            // 有视频
                            binding.setHasVideo(true);
                            
                            Context context = binding.getRoot().getContext();
                            
                            // Each bind builds a new controller with its own component views and
                            // hands it to this row's VideoView.
                            VideoController videoController = new VideoController(context);
                            
                            // This sets a flag on the VideoViewManager singleton, so it affects
                            // every player that consults the manager, not only this row.
                            VideoViewManager.instance().setPlayOnMobileNetwork(true);
                            VideoPrepareView prepareView = new VideoPrepareView(context);
                            // 默认封面图
                            int defaultThumbSize = AppUtils.dpToPx(52);
                            ImageView thumb = prepareView.thumb;
                            if (thumb != null) {
                                thumb.setImageResource(R.mipmap.ic_studies_video_thumb);
                            }
                            if (thumb != null) {
                                AppUtils.setImageSize(thumb, defaultThumbSize, defaultThumbSize);
                            }
                            
                            videoController.addControlComponent(prepareView);
                            // 播放完成
                            videoController.addControlComponent(new VideoCompleteView(context));
                            // 错误
                            videoController.addControlComponent(new VideoErrorView(context));
                            
                            // 播放器标题
                            videoController.addControlComponent(new VideoTitleView(context));
                            
                            videoController.addControlComponent(new VideoVodControlSmallView(context));
                            
                            videoController.addControlComponent(new VideoGestureView(context));

                            binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory.create());
                            binding.videoView.setVideoController(videoController);
                            
                            // This runs after the default icon above has been set, so when the
                            // camp has info images they are the last value handed to the prepare
                            // view.
                            String infoImages = studiesDetail.getCampGoods().getInfoImages();
                            if (infoImages != null) {
                                prepareView.setThumbImage(infoImages);
                            }
                            
                            binding.videoView.setUrl(imagesData.getMovie());
                            
                            // The caller receives the VideoView only after its factory, controller
                            // and URL are in place.
                            if (videoRead != null) {
                                videoRead.invoke(binding.videoView);
                            }
                            
                            prepareView.setOnClickListener(new VideoPrepareStartListener(prepareView));
                        } else {
                            // 没有视频
                            binding.setHasVideo(false);
                        }
                        
                        binding.executePendingBindings();
                    }
                }
            }
        }
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // These codes must match the values getMultiItemType returns; any other code gets the
        // empty layout, which onBindViewHolder leaves unbound.
        switch (viewType) {
            case 0:
                holder = new StudiesDetailHeadViewHolder(StudiesDetailHolderHeadBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
                break;
            case 1:
                holder = new StudiesDetailRecommendViewHolder(StudiesDetailHolderRecommendBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ));
                break;
            default:
                holder = new StudiesEmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty, parent, false));
                break;
        }
        return holder;
    }
    
    /**
     * Optional. While it is null, the bound VideoView is not reported anywhere.
     */
    public Function1<? super VideoView, Unit> videoReadyCallback;
    
}
