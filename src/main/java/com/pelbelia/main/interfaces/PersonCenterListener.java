package com.pelbelia.main.interfaces;

/**
 * Callbacks for the person-center actions; each method maps to one clickable entry.
 */
public interface PersonCenterListener {
    void onClickFLShop();
    void onClickRecommendShop();//推荐shop
    void onClickFansGroup();//粉丝团
    void onClickShare();//分享
    void onClickReport();//投诉
    void onClickBlock();//屏蔽
}
