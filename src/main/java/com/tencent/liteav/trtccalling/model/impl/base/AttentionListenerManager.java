/*
 * Fans one follow signal out to many listeners while holding each one only through a weak
 * reference, so registering here does not keep a listener alive. Listeners are added and removed
 * by identity, and onAttention forwards the same data to every listener that has not yet been
 * collected.
 */
package com.tencent.liteav.trtccalling.model.impl.base;

import com.tencent.liteav.inter.MatchAttentionListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttentionListenerManager implements MatchAttentionListener {
    /**
     * Duplicates are allowed: adding one listener twice stores two references, and it will then be
     * called twice per signal.
     */
    private List<WeakReference<MatchAttentionListener>> mWeakReferenceList;
    public AttentionListenerManager() {
        mWeakReferenceList = new ArrayList<>();
    }
    public void addDelegate(MatchAttentionListener callBack){
        mWeakReferenceList.add(new WeakReference<>(callBack));
    }
    /**
     * Walks the whole list, so every entry for callBack is removed and entries whose referent was
     * collected are pruned along the way.
     */
    public void removeDelegate(MatchAttentionListener callBack){
        Iterator<WeakReference<MatchAttentionListener>> iterator = mWeakReferenceList.iterator();
        while (iterator.hasNext()){
            WeakReference<MatchAttentionListener> listenerWr = iterator.next();
            if (listenerWr.get() == null){
                iterator.remove();
                continue;
            }
            if (listenerWr.get() == callBack){
                iterator.remove();
            }
        }
    }
    /**
     * Collected entries are skipped but left in the list; only removeDelegate prunes them.
     */
    @Override
    public void onAttention(SignallingData data) {
        Iterator<WeakReference<MatchAttentionListener>> iterator = mWeakReferenceList.iterator();
        while (iterator.hasNext()) {
            WeakReference<MatchAttentionListener> listenerWr = iterator.next();
            MatchAttentionListener matchAttentionListener = listenerWr.get();
            if (matchAttentionListener != null){
                matchAttentionListener.onAttention(data);
            }
        }
    }
}
