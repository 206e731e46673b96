/*
 * Builds the lookup from remote-layout view IDs to the command strings sent for them. The fourteen
 * entries before the switch are shared by every variant, and the switch adds the rest. Variant 1
 * differs from all other values only in the Display button's command. Keys are resource IDs, so a
 * second put for the same ID would replace the first.
 */
package app.fragments;

import java.util.HashMap;

import app.resources.ViewIds;

public final class RemoteKeyMap extends HashMap<Integer, String> {

    public RemoteKeyMap(int variant) {
        this.put(ViewIds.Power, "PowerOff");
        this.put(ViewIds.Input, "PowerOn");
        // Some values are opaque strings kept verbatim; this class never transforms any value it
        // stores.
        this.put(ViewIds.SyncMenu, "AAAAAgAAABoAAABYAw==");
        this.put(ViewIds.CC, "InstantReplay");
        this.put(ViewIds.Red, "AAAAAgAAAJcAAAAlAw==");
        this.put(ViewIds.Green, "AAAAAgAAAJcAAAAmAw==");
        this.put(ViewIds.Yellow, "AAAAAgAAAJcAAAAnAw==");
        this.put(ViewIds.Blue, "AAAAAgAAAJcAAAAkAw==");
        this.put(ViewIds.Up, "Up");
        this.put(ViewIds.Down, "Down");
        this.put(ViewIds.Right, "Right");
        this.put(ViewIds.Left, "Left");
        this.put(ViewIds.Confirm, "Select");
        this.put(ViewIds.Help, "FindRemote");
        // default is written first but still matches only values other than 1, and its break stops
        // it from running into case 1.
        switch(variant) {

            default:
                this.put(ViewIds.Display, "LiveTV");
                this.put(ViewIds.Options, "Info");
                // Core navigation commands
                this.put(ViewIds.Back, "Back");
                this.put(ViewIds.Home, "Home");

                // Volume controls
                this.put(ViewIds.VolumeUp, "VolumeUp");
                this.put(ViewIds.VolumeDown, "VolumeDown");
                this.put(ViewIds.Mute, "VolumeMute");

                // Input source control
                this.put(ViewIds.Audio, "INPUT");

                // Channel controls
                this.put(ViewIds.ChannelUp, "ChannelUp");
                this.put(ViewIds.ChannelDown, "ChannelDown");

                // Playback controls
                this.put(ViewIds.Play, "Play");
                this.put(ViewIds.Pause, "Pause");
                // Values need not be unique: Prev and FlashMinus both map to Rev, and Next and
                // FlashPlus both map to Fwd.
                this.put(ViewIds.Prev, "Rev");
                this.put(ViewIds.Next, "Fwd");
                this.put(ViewIds.FlashPlus, "Fwd");
                this.put(ViewIds.FlashMinus, "Rev");
                break;
            case 1:
                // This is the only entry that differs from the default branch. Everything else in
                // this case repeats that branch, so any edit must be made in both places.
                this.put(ViewIds.Display, "Enter");
                this.put(ViewIds.Options, "Info");
                // Core navigation commands
                this.put(ViewIds.Back, "Back");
                this.put(ViewIds.Home, "Home");

                // Volume controls
                this.put(ViewIds.VolumeUp, "VolumeUp");
                this.put(ViewIds.VolumeDown, "VolumeDown");
                this.put(ViewIds.Mute, "VolumeMute");

                // Input source control
                this.put(ViewIds.Audio, "INPUT");

                // Channel controls
                this.put(ViewIds.ChannelUp, "ChannelUp");
                this.put(ViewIds.ChannelDown, "ChannelDown");

                // Playback controls
                this.put(ViewIds.Play, "Play");
                this.put(ViewIds.Pause, "Pause");
                this.put(ViewIds.Prev, "Rev");
                this.put(ViewIds.Next, "Fwd");
                this.put(ViewIds.FlashPlus, "Fwd");
                this.put(ViewIds.FlashMinus, "Rev");
        }

    }
}
