/*
 * Two boolean callbacks: one reports delete state, the other reports drag start or end.
 */
package com.pelbelia.im.interfaces;

public interface DragListener {
    void deleteState(boolean isDelete);

    void dragState(boolean isStart);
}
