package com.belvito.common.util;

import android.os.Build;

import com.belvito.common.bean.factory.ScanAtStore;
import com.belvito.common.bean.factory.ScanAtStoreBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class ListUtils {
    /**
     * list 是否为空
     *
     * @param list
     * @return
     */
    public static boolean listIsEmpty(List<?> list) {
        if (list == null || list.isEmpty()) {
            return true;
        }
        return false;
    }


    /**
     * 根据字段值去重
     *
     * @param keyName 根据此对象名字去重
     * @param rs
     * @param <T>
     * @return
     */
    public static <T> List<T> listDuplicateRemoval(String keyName, List<T> rs) {

        // Keeps the first element for each distinct key value, in input order.
        List<T> list = new ArrayList<>();

        Set<Object> set = new HashSet<>();

        for (T t : rs) {
            // Elements whose field is missing all map to the same value, so only the first of them
            // is kept.
            Object value = getValueByKey(t, keyName);
            if (!set.contains(value)) {
                set.add(value);
                list.add(t);
            }
        }

        return list;
    }

    /**
     * 根据反射获取对象中的字段的值
     *
     * @param obj  需要对比的对象
     * @param name 需要对比的对象的字段名
     * @return value 获取到的字段值
     */
    public static Object getValueByKey(Object obj, String name) {

        // 获取对象的class
        Class<?> clazz = obj.getClass();

        // 获取该类的所有字段
        Field[] fields = clazz.getDeclaredFields();

        // A field whose name equals the key exactly takes precedence over suffix matches.
        for (Field field : fields) {
            if (field.getName().equals(name)) {
                field.setAccessible(true);
                try {
                    return field.get(obj);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }

        //遍历所有字段
        for (Field field : fields) {
            // 如果指定字段的访问权限为private,则需要更改权限.
            field.setAccessible(true);
            // Without an exact match, matches by name suffix, so "id" also matches a field such as
            // "userId"; the first declared match wins.
            try {
                // 判断字段字段是否是要查找的字段
                if (field.getName().endsWith(name)) {
                    // 获取字段的值
                    return field.get(obj);
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }

        // Returned when no declared field matches; fields inherited from superclasses are not
        // searched.
        return "";

    }

    /**
     * list 转换
     * @param rs
     * @return
     */
    public static List<ScanAtStoreBean> listConvert(List<ScanAtStore> rs) {
        // Streams need API 24, so older devices get null rather than an empty list.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {

            ArrayList<ScanAtStoreBean> list = new ArrayList<>();

            Map<String, List<ScanAtStore>> collect = rs.stream().collect(Collectors.groupingBy(ScanAtStore::getProductId));

            // Groups come out in HashMap order, not input order.
            for (Map.Entry<String, List<ScanAtStore>> entry : collect.entrySet()) {
                ScanAtStoreBean scanAtStoreBean = new ScanAtStoreBean();
                scanAtStoreBean.setId(entry.getKey());
                scanAtStoreBean.setList(entry.getValue());
                list.add(scanAtStoreBean);
            }

            return list;
        }
        return null;
    }

}
