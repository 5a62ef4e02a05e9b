/*
 * Single-method callback type: implementers receive onClickClose, which takes no arguments and
 * returns nothing.
 */
package com.lanvitro.world.team_06;

public interface PhotoDelegate {
    void onClickClose();
}
