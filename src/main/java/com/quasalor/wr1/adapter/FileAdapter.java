/*
 * Binds a flat list of FileData into title rows and file rows for a RecyclerView, using each row's
 * layout resource id as its view type. onCreateViewHolder inflates that id directly, and the
 * holder looks up only the views that layout has, so title holders leave every file field null.
 * Partial rebinds pass an Integer payload: 0 refreshes the selection mark and 1 reloads the
 * thumbnail. setFileList replaces the contents and redraws everything.
 */
package com.quasalor.wr1.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.quasalor.wr1.R;
import com.quasalor.wr1.data.FileData;
import com.quasalor.wr1.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class FileAdapter extends RecyclerView.Adapter<FileAdapter.FileViewHolder> {

    /**
     * Held by reference: this is the same list object the constructor received, so a later
     * setFileList clears and refills the caller's list.
     */
    private List<FileData> mFileList;
    private OnItemClickListener mOnItemClickListener;

    public FileAdapter(List<FileData> dataList) {
        if (dataList == null) {
            mFileList = new ArrayList<>();
        } else {
            mFileList = dataList;
        }
    }

    @NonNull
    @Override
    public FileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new FileViewHolder(view,  viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position) {
        holder.bindTo(mFileList.get(position), position, mOnItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull FileViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // Only the first payload is read, and it must be an Integer; values other than 0 and 1
            // do nothing.
            if (((Integer) payloads.get(0)) == 0) {
                holder.onItemChanged(mFileList.get(position));
            } else if (1 == ((Integer) payloads.get(0))) {
                // load url
                holder.loadThumb(mFileList.get(position));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning layout ids keeps the two view types distinct and lets onCreateViewHolder
        // inflate without a lookup table.
        if (mFileList.get(position).isTitle()) {
            return R.layout.item_title;
        }else {
            return R.layout.item_file;
        }

    }

    @Override
    public int getItemCount() {
        return mFileList.size();
    }

    static class FileViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivThumb;
        private TextView tvTime;
        private TextView tvSize;
        private ImageView ivVideoTag;
        private ImageView ivSelectTag;
        private ImageView ivLocked;

        private View itemRoot;
        private TextView title;

        FileViewHolder(View view,int type) {
            super(view);

            if (type == R.layout.item_title) {
                title = view.findViewById(R.id.tv_date_title);
            }else {
                ivThumb = view.findViewById(R.id.iv_thumb);
                tvTime = view.findViewById(R.id.tv_time);
                tvSize = view.findViewById(R.id.tv_size);
                ivVideoTag = view.findViewById(R.id.video_tag);
                ivSelectTag = view.findViewById(R.id.selected_tag);
                ivLocked = view.findViewById(R.id.iv_locked);
                itemRoot = view.findViewById(R.id.item_root);

            }

        }


        void onItemChanged(FileData fileData) {
            // Guards title rows, whose ivSelectTag is null.
            if (!fileData.isTitle()) {
                ivSelectTag.setVisibility(fileData.isSelected() ? View.VISIBLE : View.GONE);
            }
        }

        void loadThumb(FileData fileData) {
            Glide.with(ivThumb).load(fileData.getFileUrl()).apply(GlideUtil.getDefaultOptions()).into(ivThumb);
        }

        /**
         * A click listener is attached only if one was set before this bind. Rows bound earlier
         * get it on their next full bind.
         */
        void bindTo(FileData fileData, final int position, final OnItemClickListener onItemClickListener) {

            if (fileData.isTitle()) {
                title.setText(fileData.getDateOnly());
            } else {
                tvTime.setText(fileData.getTimeOnly());
                tvSize.setText(fileData.getFormattedFileSize(tvSize.getContext()));
                ivSelectTag.setVisibility(fileData.isSelected() ? View.VISIBLE : View.GONE);
                // The video marker is the inverse of isPicture, so every non-picture file shows
                // it.
                ivVideoTag.setVisibility(fileData.isPicture() ? View.GONE : View.VISIBLE);
                ivLocked.setVisibility(fileData.isLockedFile() ? View.VISIBLE : View.GONE);

                loadThumb(fileData);
                if (null != onItemClickListener) {
                    itemRoot.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Position was captured at bind time, so it is stale if rows move
                            // without a rebind.
                            onItemClickListener.onItemClick(position, v);
                        }
                    });
                }
                
            }


        }

    }


    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * A null list gives a fresh empty list. A different list is copied into the current one, so
     * the adapter keeps its own list object. Passing the list it already holds keeps it as is.
     * Every path ends in a full notifyDataSetChanged, so no item animations run.
     */
    public void setFileList(List<FileData> dataList) {
        if (dataList == null) {
            mFileList = new ArrayList<>();
        } else if (null != mFileList && mFileList != dataList) {
            mFileList.clear();
            mFileList.addAll(dataList);
        } else {
            mFileList = dataList;
        }

        notifyDataSetChanged();
    }
}
