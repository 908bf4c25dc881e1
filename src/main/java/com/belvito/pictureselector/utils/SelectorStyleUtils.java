/*
 * Builds a dark PictureSelectorStyle from the app's colour, string and drawable resources. It
 * fills a title bar style, a bottom bar style and a main selection style, then joins them into one
 * object. Each call creates new style objects, so a caller may change the result without affecting
 * later ones.
 */
package com.belvito.pictureselector.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.belvito.pictureselector.R;

/**
 * The picture selector's look.
 */
public class SelectorStyleUtils {

    /**
     * 仿微信样式: dark bars, album name on the left of the title, number checkboxes, a green
     * "send" button on the top right.
     */
    public static PictureSelectorStyle setWeChatStyle(Context context) {
        // Grey and white are resolved once through ContextCompat against the given context and
        // reused across all three styles; the other colours are resolved where they are used.
        int grey = ContextCompat.getColor(context, R.color.ps_color_grey);
        int white = ContextCompat.getColor(context, R.color.ps_color_white);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        // Shows the album name at the left of the title, with the album background and the grey
        // arrow beside it.
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);
        titleBarStyle.setTitleBackgroundColor(grey);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(grey);
        // The grid's bottom bar uses plain grey, while the preview page's bottom bar uses the
        // half-grey colour.
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(R.string.ps_preview);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectText(R.string.ps_preview_num);
        bottomNavBarStyle.setBottomPreviewSelectTextColor(white);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomEditorTextColor(white);
        bottomNavBarStyle.setBottomOriginalTextColor(white);
        bottomNavBarStyle.setBottomOriginalDrawableLeft(R.drawable.ps_original_checkbox);

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setStatusBarColor(grey);
        selectMainStyle.setNavigationBarColor(grey);
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        // The grid shows numbered selection marks, but the preview page turns numbering off and
        // uses the checkbox selector instead.
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setPreviewSelectText(R.string.ps_select);
        // Puts the complete button in the top bar and the preview's select control at the bottom.
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setAdapterPreviewGalleryFrameResource(R.drawable.ps_preview_gallery_frame);
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // The Normal setters and the plain setters that follow give the same send button two
        // looks: dark text on the normal background, and white text on the complete background.
        selectMainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalText(R.string.ps_send);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        selectMainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(R.string.ps_send_num);
        selectMainStyle.setSelectTextColor(white);

        PictureSelectorStyle style = new PictureSelectorStyle();
        style.setTitleBarStyle(titleBarStyle);
        style.setBottomBarStyle(bottomNavBarStyle);
        style.setSelectMainStyle(selectMainStyle);
        return style;
    }
}
