/*
 * Shows a photo gallery with four tabs, each backed by its own RecyclerView: tab 0 the grouped
 * list, tab 1 the album groups, tab 2 a sectioned grid with sticky headers, and tab 3 a flat grid
 * over allImages. Images arrive through the view model's images LiveData. onImagesLoaded copies
 * them into allImages, refreshes the flat grid, and builds each grouped view only while that view
 * has no adapter. Taps that open details, switch tabs or jump between views are wrapped as
 * GatedAction objects and handed to ActionGate, so their work runs in proceed(). The select
 * button's text serves as the selection-mode flag, which the options menu, the chooser dialog flow
 * and resetSelectionUi all read or reset.
 */
package com.lorlarix.appcon.photo.ui.gallery;

import helpers.GalleryState;

import components.ChooserDialog;
import components.GridSnapHelper;

import viewmodels.GalleryViewModel;

import resources.Dimens;
import resources.Menus;
import resources.Strings;
import resources.Themes;
import ads.resources.ViewIds;

import helpers.PhotoActions;
import helpers.PhotoGrouping;

import databinding.GalleryBinding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import blur.RenderBlur;

import com.lorlarix.appcon.photo.PhotosActivity;
import com.lorlarix.appcon.photo.ui.DetailImageFragment;
import com.lorlarix.appcon.photo.view.StickyHeaderGridLayoutManager;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import gating.ActionGate;
import gating.GatedAction;

import adapters.AlbumAdapter;
import adapters.PhotoAdapter;
import adapters.PhotoListAdapter;
import adapters.SectionAdapter;

import models.PhotoItem;

import base.BaseFragment;

public class GalleryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Replaced each time the choose menu item finds selected photos; reloadAfterResult reads its
     * pending action and photos, so a dialog must have been shown before a result with request
     * code 333 arrives.
     */
    ChooserDialog chooserDialog;
    GalleryBinding binding;
    GalleryViewModel viewModel;
    /**
     * Passed to PhotoAdapter at construction and afterwards only cleared, refilled or filtered in
     * place, each time followed by notifyDataSetChanged; entries with a null path take a full row
     * in the flat grid.
     */
    List<PhotoItem> allImages = new ArrayList<>();
    /**
     * Created in onCreateView with the shared GalleryState.spanCount; the zoom menu items change
     * its span count and setupPhotoList installs its span lookup.
     */
    GridLayoutManager gridLayoutManager;
    private GridSnapHelper snapHelper;
    SectionAdapter sectionAdapter;
    private PhotoAdapter photoAdapter;
    private boolean firstLoad = true;

    /**
     * Derived from allImages when the matching grouped view is built; GridScrollToPhotoAction
     * walks gridSections and the list click handler walks albumGroups to turn a photo into an
     * adapter position.
     */
    List<List<PhotoItem>> gridSections = new ArrayList<>();
    List<List<PhotoItem>> albumGroups = new ArrayList<>();
    List<List<PhotoItem>> listGroups = new ArrayList<>();

    public GalleryFragment() {
    }

    /**
     * Used when an album entry is tapped; the gated action switches to tab 2 and scrolls the
     * sectioned grid to the photo.
     */
    private void scrollGridToPhoto(PhotoItem photo) {
        ActionGate.getInstance().run(getActivity(), new GridScrollToPhotoAction(this, photo), true, false);
    }

    /**
     * Leaves selection mode first; on API 30 and later it then asks the view model to reload,
     * while below that level the only refresh in this class is refreshLegacyStorage in
     * onImagesLoaded.
     */
    private void refreshAfterAction() {
        resetSelectionUi();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) viewModel.refreshAfterChange();
    }


    /**
     * Replays the action and photos the chooser dialog stored before the result came back, giving
     * PhotoActions refreshAfterAction as its callback.
     */
    private void reloadAfterResult() {
        PhotoActions actions = new PhotoActions(getContext(), viewModel,
                () -> refreshAfterAction());
        actions.execute(chooserDialog.getPendingAction(), chooserDialog.getPendingPhotos());
    }

    /**
     * Observer of viewModel.images; a null value is ignored. The flat grid is set up or notified
     * first, then extras load, then the grouped views, each of which returns early once it has an
     * adapter, so later emissions reach only the flat grid.
     */
    private void onImagesLoaded(List<PhotoItem> images) {
        if (images != null) {
            allImages.clear();
            allImages.addAll(images);
            Log.w("AAA", "size all " + allImages.size());
            setupPhotoList();

            viewModel.loadExtras(getContext());
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) viewModel.refreshLegacyStorage();
            setupAlbumView();
            setupListView();
            setupGridView();

            // firstLoad only gates a log line; the activity is notified on every non-null
            // emission, and the cast requires the host to be PhotosActivity.
            if (firstLoad) {
                firstLoad = false;
                Log.e("AAA XXX", "LOAD XONG LẦN ĐẦU  --------------");
            }
            ((PhotosActivity)getActivity()).onGalleryLoaded();
        }
    }

    private static void discardList(List<PhotoItem> photoItems) {
    }

    /**
     * Returns if an adapter is already set, and also when grouping yields no sections, in which
     * case the next call (on load or on selecting tab 2) tries again; cell taps go through
     * openPhotoDetail.
     */
    private void setupGridView() {
        if (binding.sectionRecycler.getAdapter() != null) return;
        gridSections = PhotoGrouping.groupBySection(allImages);
        if (gridSections.size() == 0) return;
        sectionAdapter = new SectionAdapter(viewModel, getContext(), gridSections, (v, photo) -> openPhotoDetail(v, photo));
        binding.sectionRecycler.setAdapter(sectionAdapter);

        // Three columns: the lookup gives one column to section positions 1, 2 and 3 and all three
        // columns to every other value, e.g. position 0 or 4 takes a whole row.
        StickyHeaderGridLayoutManager lm = new StickyHeaderGridLayoutManager(3);
        lm.setSpanSizeLookup(new StickyHeaderGridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position, int sectionPosition) {
                if (sectionPosition == 1 || sectionPosition == 2 || sectionPosition == 3) {
                    return 1;
                } else {
                    return 3;
                }
            }
        });
        lm.setHeaderSpacing(getResources().getDimensionPixelSize(Dimens.gridSpacing));
        binding.sectionRecycler.setLayoutManager(lm);
        // Opens scrolled to the last adapter position, as the other views do.
        lm.scrollToPosition(sectionAdapter.getItemCount() - 1);
    }

    /**
     * The first call creates the adapter over allImages, the snap helper and the span lookup;
     * every later call only notifies the existing adapter, relying on allImages having been
     * refilled in place.
     */
    private void setupPhotoList() {
        if (binding.photoRecycler.getAdapter() == null) {
            photoAdapter = new PhotoAdapter(viewModel,this, allImages, new PhotoAdapter.Listener() {
                @Override
                public void onPhotoClick(int position, View itemView) {
                    ActionGate.getInstance().run(getActivity(), new GatedAction() {
                        @Override
                        public void proceed() {
                            // The tapped position is stored in shared state;
                            // DetailImageFragment.newInstance receives only the thumbnail's
                            // on-screen location and size.
                            GalleryState.currentPosition = position;
                            ImageView image = itemView.findViewById(ViewIds.photoImage);

                            int[] location = new int[2];
                            image.getLocationOnScreen(location);

                            int width = image.getWidth();
                            int height = image.getHeight();

                            // Added on top rather than replacing the gallery, and put on the back
                            // stack, so back pops the detail view and leaves the gallery
                            // underneath.
                            getFragmentManager().beginTransaction()
                                    .setReorderingAllowed(true)
                                    .add(ViewIds.fragmentContainer, DetailImageFragment.newInstance(location, width, height))
                                    .addToBackStack(null)
                                    .commit();
                            getActivity().overridePendingTransition(0, 0);
                        }
                    }, true, false);
                }

                @Override
                public void onPhotoLongPress(int position) {
                }

                // Hands the whole allImages list, not the changed position, to the host activity.
                @Override
                public void onSelectionChanged(int position) {
                    ((PhotosActivity) getActivity()).updateSelection(allImages);
                }
            });
            binding.photoRecycler.setAdapter(photoAdapter);
            binding.photoRecycler.setHasFixedSize(true);
            snapHelper = new GridSnapHelper();
            snapHelper.attach(binding.photoRecycler);
            binding.photoRecycler.scrollToPosition(photoAdapter.getItemCount() - 1);

            // The lookup indexes allImages with adapter positions, so it assumes the adapter has
            // one item per list entry in the same order.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Nếu là date header, cho chiếm hết chiều ngang
                    if (allImages.get(position).getPath() == null) {
                        // A header spans the current column count, e.g. 5 when zoomed to 5, so it
                        // fills its row; this holds because spanCount and the layout manager are
                        // always updated together.
                        return GalleryState.spanCount;
                    }
                    return 1; // ảnh bình thường
                }
            });
        } else photoAdapter.notifyDataSetChanged();
    }

    /**
     * Built once like the section grid; tapping an album entry jumps to the sectioned grid through
     * scrollGridToPhoto.
     */
    private void setupAlbumView() {
        if (binding.albumRecycler.getAdapter() != null) return;
        albumGroups = PhotoGrouping.groupByAlbum(allImages);
        if (albumGroups.size() > 0) {
            AlbumAdapter adapter = new AlbumAdapter(getContext(), albumGroups, photo -> {
                scrollGridToPhoto(photo);
            });
            binding.albumRecycler.setAdapter(adapter);
            // A single column with sticky headers and the same header spacing as the section grid.
            StickyHeaderGridLayoutManager lm = new StickyHeaderGridLayoutManager(1);
            lm.setHeaderSpacing(getResources().getDimensionPixelSize(Dimens.gridSpacing));
            binding.albumRecycler.setLayoutManager(lm);
            lm.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Built once; tapping an item switches to tab 1 and scrolls the album list to the photo's
     * group.
     */
    private void setupListView() {
        if (binding.listRecycler.getAdapter() != null) return;
        listGroups = PhotoGrouping.groupByList(allImages);
        if (listGroups.size() > 0) {
            PhotoListAdapter adapter = new PhotoListAdapter(getActivity(), listGroups, new PhotoListAdapter.Listener() {
                @Override
                public void onPhotoClick(PhotoItem photo) {
                    ActionGate.getInstance().run(getActivity(), new GatedAction() {
                        @Override
                        public void proceed() {
                            TabLayout.Tab tab = binding.tabLayout.getTabAt(1);
                            binding.tabLayout.selectTab(tab);

                            // p sums group sizes up to and including group i, and i adds one per
                            // earlier group, so the target depends only on the group: sizes 3 and
                            // 2 with the photo in the second group give p = 5, i = 1, position 6.
                            int p = 0;
                            for (int i = 0; i < albumGroups.size(); i++) {
                                p = p + albumGroups.get(i).size();
                                for (int j = 0; j < albumGroups.get(i).size(); j++) {
                                    if (photo.getId() == albumGroups.get(i).get(j).getId()) {
                                        binding.albumRecycler.getLayoutManager().scrollToPosition(p + i);
                                    }
                                }
                            }
                        }
                    }, true, false);
                }
            });
            binding.listRecycler.setAdapter(adapter);
            LinearLayoutManager lm = new LinearLayoutManager(getContext());
            binding.listRecycler.setLayoutManager(lm);
            lm.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Used by the sectioned grid; its taps carry a photo rather than a flat position, so
     * OpenPhotoDetailAction finds the index in allImages by path.
     */
    private void openPhotoDetail(View v, PhotoItem photo) {
        ActionGate.getInstance().run(getActivity(), new OpenPhotoDetailAction(this, photo, v), true, false);
    }

    /**
     * The popup uses the popup theme and anchors to the options button, which is visible only on
     * tab 3.
     */
    public void showOptionsMenu() {

        Context themedContext = new ContextThemeWrapper(getActivity(), Themes.popupTheme);
        PopupMenu popup = new PopupMenu(themedContext, binding.optionsButton);

        popup.getMenuInflater().inflate(Menus.optionsMenu, popup.getMenu());

        // Menu item at index 2 is shown only in selection mode, i.e. when the select button no
        // longer shows the default text.
        if (binding.selectButton.getText().equals(getResources().getText(Strings.stringDefault))) {
            popup.getMenu().getItem(2).setVisible(false);
        } else popup.getMenu().getItem(2).setVisible(true);

        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Zoom in steps the column count 7 to 5 to 3 to 1 and zoom out steps it back up;
                // at either end the count stays the same but is still re-applied.
                if (item.getItemId() == ViewIds.zoomIn) {
                    if (GalleryState.spanCount == 3) GalleryState.spanCount = 1;
                    else if (GalleryState.spanCount == 5) GalleryState.spanCount = 3;
                    else if (GalleryState.spanCount == 7) GalleryState.spanCount = 5;
                    gridLayoutManager.setSpanCount(GalleryState.spanCount);

                } else if (item.getItemId() == ViewIds.zoomOut) {
                    if (GalleryState.spanCount == 1) GalleryState.spanCount = 3;
                    else if (GalleryState.spanCount == 3) GalleryState.spanCount = 5;
                    else if (GalleryState.spanCount == 5) GalleryState.spanCount = 7;
                    gridLayoutManager.setSpanCount(GalleryState.spanCount);

                } else if (item.getItemId() == ViewIds.chooseAction) {
                    // Selected photos are taken from the view model's current list, not from
                    // allImages.
                    List<PhotoItem> all = new ArrayList<>();
                    for (PhotoItem photo : viewModel.images.getValue()
                            ) {
                        if (photo.isSelected()) all.add(photo);
                    }
                    // With nothing selected only a toast appears and chooserDialog keeps its
                    // previous value.
                    if (all.size() > 0) {
                        chooserDialog = new ChooserDialog(GalleryFragment.this, all);
                        chooserDialog.show(getChildFragmentManager(), getTag());
                    } else Toast.makeText(getActivity(), "Choose image", Toast.LENGTH_SHORT).show();
                }
                // Every item click is reported as handled.
                return true;
            }
        });
        popup.show();
    }

    /**
     * Restores navigation, header and button text, then turns off selection on the adapter of the
     * visible tab only. The activity check guards only the activity calls, so binding must still
     * be set, i.e. between onCreateView and onDestroyView.
     */
    public void resetSelectionUi() {
        if (getActivity() != null) {
            ((PhotosActivity) getActivity()).showNavigation();
            ((PhotosActivity) getActivity()).getBottomBar().setVisibility(View.VISIBLE);
        }
        binding.headerBar.setVisibility(View.VISIBLE);
        binding.selectButton.setText(getResources().getText(Strings.stringDefault));
        // Only the tab 3 branch also clears the selected flags in allImages.
        if (binding.tabLayout.getSelectedTabPosition() == 2) {
            sectionAdapter.setSelectionMode( false);
            sectionAdapter.notifyDataSetChanged();
        } else if (binding.tabLayout.getSelectedTabPosition() == 3) {
            photoAdapter.setSelectionMode( false);
          PhotoActions.clearSelection(allImages);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Request code 333 with RESULT_OK replays the pending chooser action; posting it to the
     * main-thread queue runs it after this callback returns.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 333 && resultCode == Activity.RESULT_OK) {
            new Handler().post(() -> {
                reloadAfterResult();
            });
        }
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Order matters: the flat grid's layout manager must exist before the images observer fires,
     * since setupPhotoList installs its span lookup on that manager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GalleryBinding.inflate(getLayoutInflater());
        // Scoped to the activity, so other components of the same activity get the same view model
        // instance.
        viewModel = new ViewModelProvider(getActivity()).get(GalleryViewModel.class);
        gridLayoutManager = new GridLayoutManager(getContext(), GalleryState.spanCount);
        binding.photoRecycler.setLayoutManager(gridLayoutManager);
        // Bound to the view lifecycle, so no emission reaches onImagesLoaded after onDestroyView
        // clears binding.
        viewModel.images.observe(getViewLifecycleOwner(), photos -> {
            onImagesLoaded(photos);
        });

        // The blur samples the window's content root and clears each frame with the window
        // background.
        Window window = getActivity().getWindow();
        View decorView = window.getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        Drawable windowBackground = decorView.getBackground();
        binding.blurView.setupWith(rootView, new RenderBlur(getContext()))
                .setFrameClearDrawable(windowBackground);

        // Clips the blur view to its background drawable's outline.
        binding.blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        binding.blurView.setClipToOutline(true);

        // Toggles selection mode on the grid tabs
        binding.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Default text means normal mode and select text means selection mode; each branch
                // flips the label, so the next click takes the other branch.
                CharSequence text=binding.selectButton.getText();


                // Entering selection mode hides navigation and the header and enables selection
                // only on tab 2 or tab 3 adapters that exist.
                if (text.equals(getResources().getText(Strings.stringDefault))) {
                    ((PhotosActivity) getActivity()).hideNavigation();
                    ((PhotosActivity) getActivity()).getBottomBar().setVisibility(View.GONE);
                    binding.headerBar.setVisibility(View.INVISIBLE);
                    binding.selectButton.setText(getResources().getText(Strings.stringSelect));
                    if (binding.tabLayout.getSelectedTabPosition() == 2) {
                        if (sectionAdapter != null) {
                            sectionAdapter.setSelectionMode ( true);
                            sectionAdapter.notifyDataSetChanged();
                        }
                    } else if (binding.tabLayout.getSelectedTabPosition() == 3) {
                        if (photoAdapter != null) {
                            photoAdapter.setSelectionMode( true);
                            photoAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // Leaving selection mode resets tab 2's adapter only when the flat grid
                    // adapter also exists; tab 3 additionally clears the selected flags.
                    if (binding.selectButton.getText().equals(getResources().getText(Strings.stringSelect))) {
                        ((PhotosActivity) getActivity()).showNavigation();
                        ((PhotosActivity) getActivity()).getBottomBar().setVisibility(View.VISIBLE);
                        binding.headerBar.setVisibility(View.VISIBLE);
                        binding.selectButton.setText(getResources().getText(Strings.stringDefault));

                        if (photoAdapter != null) {
                            if (binding.tabLayout.getSelectedTabPosition() == 2) {
                                if (sectionAdapter != null) {
                                    sectionAdapter.setSelectionMode( false);
                                    sectionAdapter.notifyDataSetChanged();
                                }
                            } else if (binding.tabLayout.getSelectedTabPosition() == 3) {
                                photoAdapter.setSelectionMode( false);
                               PhotoActions.clearSelection(allImages);
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });

        // Insertion order fixes the positions used throughout: 0 list, 1 albums, 2 sectioned grid,
        // 3 flat grid.
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getText(Strings.stringAll)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getText(Strings.stringFavorites)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getText(Strings.stringAlbums)));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getText(Strings.stringDays)));
        // Selected before the listener is attached, so the flat grid starts visible without the
        // listener's visibility switch running.
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(3));
        binding.tabLayout.setSmoothScrollingEnabled(true);
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // Every switch runs through the gate. Tabs 0 to 2 build their view lazily if the
                // load left it empty; only tabs 2 and 3 show the select button, and only tab 3
                // shows the options button.
                ActionGate.getInstance().run(getActivity(), new GatedAction() {
                    @Override
                    public void proceed() {
                        if (tab.getPosition() == 2) {
                            setupGridView();
                            binding.sectionRecycler.setVisibility(View.VISIBLE);
                            binding.photoRecycler.setVisibility(View.GONE);
                            binding.albumRecycler.setVisibility(View.GONE);
                            binding.listRecycler.setVisibility(View.GONE);
                            binding.selectButton.setVisibility(View.VISIBLE);
                            binding.optionsButton.setVisibility(View.GONE);
                        } else if (tab.getPosition() == 3) {
                            binding.sectionRecycler.setVisibility(View.GONE);
                            binding.photoRecycler.setVisibility(View.VISIBLE);
                            binding.albumRecycler.setVisibility(View.GONE);
                            binding.listRecycler.setVisibility(View.GONE);
                            binding.selectButton.setVisibility(View.VISIBLE);
                            binding.optionsButton.setVisibility(View.VISIBLE);
                        } else if (tab.getPosition() == 1) {
                            setupAlbumView();
                            binding.selectButton.setVisibility(View.GONE);
                            binding.sectionRecycler.setVisibility(View.GONE);
                            binding.photoRecycler.setVisibility(View.GONE);
                            binding.albumRecycler.setVisibility(View.VISIBLE);
                            binding.listRecycler.setVisibility(View.GONE);
                            binding.optionsButton.setVisibility(View.GONE);
                        } else {
                            if (tab.getPosition() == 0) {
                                setupListView();
                                binding.selectButton.setVisibility(View.GONE);
                                binding.sectionRecycler.setVisibility(View.GONE);
                                binding.photoRecycler.setVisibility(View.GONE);
                                binding.albumRecycler.setVisibility(View.GONE);
                                binding.listRecycler.setVisibility(View.VISIBLE);
                                binding.optionsButton.setVisibility(View.GONE);
                            }
                        }

                    }
                }, true, false);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewModel.deletedImages.observe(getViewLifecycleOwner(), photos -> {
            discardList(photos);
        });

        binding.optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOptionsMenu();
            }
        });

        ((PhotosActivity) getActivity()).setCallback(new PhotosActivity.Callback() {

        });
        return binding.getRoot();
    }

    /**
     * photoAdapter outlives the view in its field, so selection mode is switched off here; after
     * binding is cleared no method that touches binding may run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (photoAdapter != null) {
            photoAdapter.setSelectionMode( false);
            photoAdapter.notifyDataSetChanged();
        }
        binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Removes selected photos from allImages in place and refreshes the flat grid, but only while
     * tab 3 is showing and on API 24 or later; otherwise the list is unchanged. Elapsed time and
     * sizes are logged.
     */
    public void removeSelectedPhotos() {
        long start = System.currentTimeMillis();

        Log.w("AAA", "delete trước " + allImages.size());
        if (binding.tabLayout.getSelectedTabPosition() == 3) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf needs API 24, which the version check guarantees.
                allImages.removeIf(new Predicate<PhotoItem>() {
                    @Override
                    public boolean test(PhotoItem photoItem) {
                        if (photoItem.isSelected()){
                            return true;
                        }
                        else return false;
                    }
                });
                photoAdapter.notifyDataSetChanged();
            }
        }
        Log.w("AAA", "delete sau " + (System.currentTimeMillis() - start) + "   " + allImages.size());
    }
}
