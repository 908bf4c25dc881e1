/*
 * Sorts upload entries in place by ascending position and hands back the same list object.
 */
package com.belvito.common.util;

import com.belvito.common.upload.UploadBean;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ListSortingUtils {
    public static List<UploadBean> listSorting(List<UploadBean> uploadList) {
      Collections.sort(uploadList, new Comparator<UploadBean>() {
              @Override
              public int compare(UploadBean o1, UploadBean o2) {

                  // Equal positions return 0, so their relative order is kept.
                  return o1.getPosition() > o2.getPosition() ?
                          1 : (o1.getPosition() < o2.getPosition() ? -1 : 0);
              }
        });
        // The returned reference is the caller's own list, now reordered, not a copy, so callers
        // need not use the return value.
        return uploadList;

    }
}
