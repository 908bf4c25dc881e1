/*
 * Declares UnGroupLeaderActivity as a plain class with no members.
 */
package com.pelbelia.im.activity;

public class UnGroupLeaderActivity {
}
