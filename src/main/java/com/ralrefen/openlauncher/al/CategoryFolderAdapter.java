/*
 * Feeds a RecyclerView of category folder tiles, binding each CategoryItem's name and apps into a
 * CategoryFolder with a label. Callers edit the list returned by getList and must notify the
 * adapter themselves.
 */
package com.ralrefen.openlauncher.al;

import category.CategoryItem;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import core.AppPrefs;

import java.util.ArrayList;

import databinding.CategoryFolderItemBinding;

public class CategoryFolderAdapter extends RecyclerView.Adapter {
    private ArrayList<CategoryItem> items = new ArrayList<>();
    private Context context;
    /**
     * Handed to each tile when its holder is created, so it must be set before the first holders
     * are made; later changes reach only new holders.
     */
    private CategoryFolder.OnCategoryFolderListener listener;

    public CategoryFolderAdapter(Context context) {
        this.context = context;
    }

    public void setListener(CategoryFolder.OnCategoryFolderListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public ArrayList<CategoryItem> getList() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        CategoryItem item = items.get(position);
        categoryViewHolder.binding.tvLabel.setText(item.getName());
        categoryViewHolder.binding.categoryFolder.setCategoryItem(item);

        // Blur color is compared on every bind so tiles pick up a changed preference, and a tile
        // is redrawn only when its color differs.
        if (categoryViewHolder.binding.categoryFolder.color != AppPrefs.getInstance().getBlurColor()) {
            categoryViewHolder.binding.categoryFolder.color = AppPrefs.getInstance().getBlurColor();
            categoryViewHolder.binding.categoryFolder.invalidate();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(CategoryFolderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        private CategoryFolderItemBinding binding;

        public CategoryViewHolder(CategoryFolderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.categoryFolder.setCategoryFolderListener(listener);
            // Label color is read once per holder, so a changed preference shows only on newly
            // created holders.
            binding.tvLabel.setTextColor(AppPrefs.getInstance().getLabelColor());
        }
    }
}
