/*
 * Builds a ValueAnimator over the same scale keyframes as the navigation bounce.
 */
package com.belvito.common.adapter

import android.animation.ValueAnimator

private fun getValueAnimator(): ValueAnimator = ValueAnimator.ofFloat(1f, 1.3f, 0.9f, 1.15f, 0.95f, 1.02f, 1f)
