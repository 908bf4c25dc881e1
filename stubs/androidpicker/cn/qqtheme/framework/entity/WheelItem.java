package cn.qqtheme.framework.entity;

/**
 * Stand-in for AndroidPicker's WheelItem (cn.qqtheme.framework, not served here): an item a wheel
 * shows by its name.
 */
public interface WheelItem {

    String getName();
}
