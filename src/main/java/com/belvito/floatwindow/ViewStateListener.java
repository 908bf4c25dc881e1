package com.belvito.floatwindow;

/**
 * Callbacks for floating window state: visibility, moves, position, dismissal and clicks.
 */
public interface ViewStateListener {

	/**
	 * 显示时调用
	 */
	void onShow();

	/**
	 * 隐藏时调用
	 */
	void onHide();

	/**
	 * 移动动画开始时调用
	 */
	void onMoveAnimStart();

	/**
	 * 移动动画结束时调用
	 * @param x 当前悬浮窗所在的x坐标
	 */
	void onMoveAnimEnd(int x);

	/**
	 * 当悬浮窗位置更新时调用
	 * @param x 悬浮窗所在的x坐标值
	 * @param y 悬浮窗所在的y坐标值
	 */
	void onPositionUpdate(int x, int y);

	/**
	 * 删除悬浮窗时调用
	 */
	void onDismiss();

	/**
	 * 返回桌面时调用
	 */
	void onBackToDesktop();

	/**
	 * 点击悬浮窗时调用
	 */
	void onClick();
}
