/*
 * Receives audio as UDP datagrams on port 6970 from the device whose address arrives in the start
 * intent, stores each one in a shared ring buffer, and plays them from a second background task
 * that empties the slots in the same order. The receiving task also sends control messages to port
 * 5150 on that device: one after the 3rd stored packet, one after the 9th, then keep-alives every
 * 30 slots. Each message is built from an int array by shiftAndReverse, Base64 decoding, reversal
 * and hex parsing. onStartCommand switches between starting and stopping through the static
 * ServiceState.shouldStop flag. The tasks coordinate only through shared fields such as isStopped,
 * audioBuffer and writeIndex, and playback state is reported as a local PLAYBACK_STATUS broadcast.
 */
package com.fenraren.tvremoteroku.helpers.WebSocketEcho;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.resources.DrawableRes;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Base64;
import android.util.Log;

import com.connectsdk.service.webos.lgcast.common.utils.a_2;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class RokuService extends Service {
    /**
     * Consumer side of the ring buffer. It walks audioBuffer from slot 0, plays and clears each
     * filled slot, and stays on an empty slot until the receiver fills it. Port6970Datagram starts
     * it once per session, after the first stored packet.
     */
    public class ByteStreamPlayerAsyncTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            try {
                Thread.sleep(50L);
                AudioPlayer ap = new AudioPlayer();
                int readPosition = 0;
                do {
                    // A null slot is either not yet written or already played. The index does not
                    // move past it, so the loop busy-waits there. Both tasks start at slot 0 and
                    // advance one slot at a time, so reads follow writes in order.
                    if (RokuService.this.audioBuffer[readPosition] != null) {
                        ap.playAudio(RokuService.this.audioBuffer[readPosition]);
                        RokuService.this.audioBuffer[readPosition] = null;
                        if (readPosition >= RokuService.this.bufferSize) {
                            readPosition = 0;
                        } else {
                            readPosition++;
                        }
                    }
                    // Wraps the read index. With bufferSize 4000, playing slot 3999 makes
                    // readPosition 4000, and this check sets it back to 0.
                    if (readPosition >= RokuService.this.bufferSize) {
                        readPosition = 0;
                    } else if (readPosition < 0) {
                        readPosition = 0;
                    }
                    // isStopped is polled on every pass. Once onStartCommand sets it to 1, the
                    // loop ends, the decoder is destroyed and a not-playing status is broadcast.
                    if (RokuService.this.isStopped == 1) {
                        ap.destroyDecoder();
                        RokuService.this.sendPlaybackStatus(false);
                        return "0";
                    }
                } while (RokuService.this.isStopped != 1);
                return "0";
            } catch (Exception e) {
                return "0";
            }
        }

        @Override
        public void onPostExecute(String result) {
        }
    }

    /**
     * Producer side. It binds UDP port 6970, copies each datagram into audioBuffer until the
     * socket is closed, and sends control messages to the device's port 5150 from the same socket.
     */
    public class Port6970Datagram extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            // Resets the per-session state, so a new start begins with the handshake and playback
            // flags cleared.
            RokuService.this.datagramSocket = null;
            // Receive buffer. DatagramSocket.receive truncates a longer datagram to these 2048
            // bytes.
            byte[] lMsg1 = new byte[2048];
            RokuService.this.playbackStarted = 0;
            RokuService.this.handshakeSent = 0;
            RokuService.this.receivedCount = 0;
            try {
                byte[] tmp;
                // Each session gets a fresh array, so packets from an earlier session are not
                // replayed. The player reads this field on every access, so it sees the new array.
                RokuService.this.audioBuffer = new byte[RokuService.this.bufferSize][];
                RokuService.this.writeIndex = 0;
                // If the port is still bound, for example by a session not yet closed, binding
                // throws a SocketException, which is an IOException and lands in the catch below.
                RokuService.this.datagramSocket = new DatagramSocket(Integer.parseInt("6970"));
                DatagramPacket dp = new DatagramPacket(lMsg1, lMsg1.length);
                // This first datagram is overwritten by the receive inside the loop, so it is
                // never stored and does not count towards writeIndex.
                RokuService.this.datagramSocket.receive(dp);
                // SendStopPacketTask closes this socket to end the loop. A receive blocked at that
                // moment throws SocketException, which reaches the catch.
                while (!RokuService.this.datagramSocket.isClosed()) {
                    RokuService.this.datagramSocket.receive(dp);
                    // The copy is needed because lMsg1 is reused by the next receive.
                    // dp.getLength() is the size of this datagram alone.
                    byte[] testBytes = new byte[dp.getLength()];
                    System.arraycopy(lMsg1, 0, testBytes, 0, dp.getLength());
                    // Store the packet in the ring buffer read by the player task
                    byte[][] buffer = RokuService.this.audioBuffer;
                    RokuService rokuService = RokuService.this;
                    // Post-increment: the packet goes into slot writeIndex, and writeIndex then
                    // names the next slot to fill.
                    int slot = rokuService.writeIndex;
                    rokuService.writeIndex = slot + 1;
                    buffer[slot] = testBytes;
                    // With bufferSize 4000, filling slot 3999 makes writeIndex 4000, which is
                    // reset so the next packet goes to slot 0.
                    if (RokuService.this.writeIndex == RokuService.this.bufferSize) {
                        RokuService.this.writeIndex = 0;
                    }
                    // Starts the player exactly once per session, and only after at least one
                    // packet is in the buffer.
                    if (RokuService.this.playbackStarted == 0) {
                        RokuService.this.playbackStarted = 1;
                        RokuService.this.playByteStream();
                    }
                    // Before the first wrap, writeIndex equals the number of stored packets. The
                    // start message therefore goes after the 3rd packet and the end message after
                    // the 9th. handshakeSent is set only after the second message, so the first is
                    // sent once because writeIndex moves past 3.
                    if (RokuService.this.handshakeSent == 0) {
                        if (RokuService.this.writeIndex == 3) {
                            // Each send rebuilds the bytes from the encoded array (decodePayload
                            // gives hex text, which hexStringToBytes turns into bytes). It also
                            // resolves currentDeviceIPAddress again through InetAddress.getByName.
                            byte[] message = RokuService.this.hexStringToBytes(RokuService.this.decodePayload(RokuService.this.startHandshakePayload));
                            RokuService.this.datagramSocket.send(new DatagramPacket(message, message.length, InetAddress.getByName(RokuService.this.currentDeviceIPAddress), 5150));
                        } else if (RokuService.this.writeIndex == 9) {
                            tmp = RokuService.this.hexStringToBytes(RokuService.this.decodePayload(RokuService.this.endHandshakePayload));
                            RokuService.this.datagramSocket.send(new DatagramPacket(tmp, tmp.length, InetAddress.getByName(RokuService.this.currentDeviceIPAddress), 5150));
                            RokuService.this.handshakeSent = 1;
                        }
                    } else if (RokuService.this.writeIndex % 30 == 0) {
                        tmp = RokuService.this.hexStringToBytes(RokuService.this.decodePayload(RokuService.this.keepAlivePayload));
                        RokuService.this.datagramSocket.send(new DatagramPacket(tmp, tmp.length, InetAddress.getByName(RokuService.this.currentDeviceIPAddress), 5150));
                    }
                }
                return "0";
            } catch (IOException e) {
                // A failed send leaves the socket open, so it is closed here to free the port.
                if (RokuService.this.datagramSocket != null) {
                    RokuService.this.datagramSocket.close();
                }
                // Clearing the field makes a later SendStopPacketTask fail its send with a
                // NullPointerException and skip the close in its catch.
                RokuService.this.datagramSocket = null;
                return "0";
            }
        }

        @Override
        public void onPostExecute(String result) {
        }
    }

    /**
     * Binds UDP port 6971 and keeps receiving until isStopped is 1. Each datagram is copied and
     * its bytes formatted, but nothing from this port reaches audioBuffer or the player.
     */
    public class Port6971Datagram extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            RokuService.this.datagramSocketOther = null;
            byte[] lMsg1 = new byte[2048];
            try {
                RokuService.this.datagramSocketOther = new DatagramSocket(Integer.parseInt("6971"));
                DatagramPacket dp = new DatagramPacket(lMsg1, lMsg1.length);
                do {
                    RokuService.this.datagramSocketOther.receive(dp);
                    byte[] testBytes = new byte[dp.getLength()];
                    System.arraycopy(lMsg1, 0, testBytes, 0, dp.getLength());
                    for (byte b : testBytes) {
                        String.format("%02x", Byte.valueOf(b));
                    }
                } while (RokuService.this.isStopped != 1);
                return "0";
            } catch (IOException e) {
                RokuService.this.datagramSocketOther = null;
                return "0";
            }
        }

        @Override
        public void onPostExecute(String result) {
        }
    }

    /**
     * Static flags shared by every instance and start call. foregroundStarted makes the
     * notification post only once until a stop resets it. shouldStop decides whether the next
     * onStartCommand starts a session (0) or tears it down (1).
     */
    public static class ServiceState {
        public static int foregroundStarted = 0;
        public static int shouldStop = 0;
    }

    /**
     * Sends the stop message to port 5150 from the 6970 socket, then closes that socket, which
     * ends Port6970Datagram's receive loop. It runs on the thread pool because Android forbids
     * network I/O on the main thread where onStartCommand runs.
     */
    public class SendStopPacketTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            try {
                byte[] message = RokuService.this.hexStringToBytes(RokuService.this.decodePayload(RokuService.this.stopPayload));
                RokuService.this.datagramSocket.send(new DatagramPacket(message, message.length, InetAddress.getByName(RokuService.this.currentDeviceIPAddress), 5150));
                RokuService.this.datagramSocket.close();
            } catch (Exception e) {
                // The socket is closed even when the stop message can't be sent.
                if (RokuService.this.datagramSocket != null) {
                    RokuService.this.datagramSocket.close();
                }
            }
            return "0";
        }

        @Override
        public void onPostExecute(String result) {
        }
    }

    /**
     * Reads the phone's Wi-Fi address and, when a device address is known, opens the package's
     * Socket to that device on port 8060, passing the local address along. With no device address
     * nothing is opened.
     */
    public class WebSocketAsyncTask extends AsyncTask<String, String, String> {
        @Override
        public String doInBackground(String... args) {
            // The int from getConnectionInfo is formatted as dotted IPv4 text. localIpAddress is
            // updated even when the empty check below then returns early.
            RokuService.this.localIpAddress = Formatter.formatIpAddress(((WifiManager) RokuService.this.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
            if (TextUtils.isEmpty(RokuService.this.currentDeviceIPAddress)) {
                return "0";
            }
            new Socket(RokuService.this.currentDeviceIPAddress, "8060", RokuService.this.localIpAddress).open();
            return "0";
        }

        @Override
        public void onPostExecute(String result) {
        }
    }

    Context serviceContext;
    private String TAG = "RokuService";
    /**
     * Encoded control messages, turned into bytes only through decodePayload and then
     * hexStringToBytes. The start handshake is sent at writeIndex 3, the end handshake at 9,
     * keep-alives at multiples of 30, and the stop message by SendStopPacketTask.
     */
    int[] endHandshakePayload = new int[]{131, 173, 138, 147, 176, 148, 141, 147, 189, 135, 192, 147, 189, 135, 138, 147, 189, 135,
            138, 147, 189, 135, 138, 148, 192, 155, 176, 148, 118, 155, 154, 148, 191, 147, 138, 147, 192, 135, 192,
            147, 189, 147, 176, 147};
    int[] keepAlivePayload = new int[]{131, 131, 135, 149, 190, 147, 157, 149, 189, 135, 138, 147, 121, 135, 138, 147, 189, 135,
            138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138,
            147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189,
            135, 138, 147, 189, 135, 138, 147};
    int[] payloadL = new int[]{131, 131, 173, 155, 188, 186, 157, 170, 173, 135, 178, 169, 182, 160, 158, 159, 118, 156,
            141, 143, 147, 178, 120, 169, 118, 156, 179, 168, 182, 123, 120, 160};
    int[] payloadM = new int[]{131, 135, 178, 169, 182, 160, 158, 159, 118, 156, 141, 143, 147, 178, 120, 169, 118, 156,
            179, 168, 182, 123, 120, 160};
    int[] payloadN = new int[]{131, 126, 153, 167, 187, 136, 158, 170, 118, 127, 153, 147, 119, 177, 138, 149, 119, 126,
            138, 170, 127, 135, 180, 144, 118, 144, 158, 150, 176, 144, 121, 168, 192, 148, 180, 160, 174, 152, 157,
            160, 179, 139, 157, 150, 192, 152, 158, 159, 179, 173, 157, 150};
    int[] payloadO = new int[]{131, 126, 153, 167, 187, 136, 158, 170, 118, 127, 153, 147, 119, 177, 138, 149, 119, 126,
            138, 170, 127, 159, 180, 144, 120, 178, 141, 160, 178, 127, 179, 160, 188, 144, 158, 168, 174, 152, 158,
            150, 186, 136, 142, 148, 179, 159, 158, 167, 177, 156, 120, 168, 187, 140, 157, 168, 178, 119, 176, 156,
            144, 152, 155, 146, 191, 135, 176, 147, 191, 139, 154, 147, 190, 155, 154, 146, 158, 140, 139, 147, 189,
            139, 192, 147, 179, 159, 158, 167, 177, 156, 120, 168, 191, 156, 120, 169, 188, 190, 157, 170, 118, 178,
            120, 168, 187, 119, 154, 148, 118, 135, 176, 144, 179, 144, 158, 159, 186, 156, 179, 169, 174, 152, 158,
            160, 127, 143, 154, 148, 179, 185, 157, 150, 181, 122, 157, 170, 185, 190, 157, 145, 179, 139, 157, 150,
            192, 152, 158, 159, 179, 173, 157, 150};
    int[] payloadP = new int[]{131, 126, 153, 167, 187, 136, 158, 170, 118, 127, 153, 147, 119, 177, 138, 149, 119, 126,
            138, 170, 127, 139, 179, 144, 192, 127, 179, 168, 180, 160, 118, 168, 191, 119, 157, 159, 118, 119, 154,
            168, 189, 148, 176, 144, 192, 127, 179, 168, 180, 123, 157, 159, 186, 156, 157, 150};
    int[] payloadQ = new int[]{131, 131, 189, 159, 188, 123, 141, 170, 178, 123, 141, 170, 141, 156, 157, 159, 118, 156,
            180, 169, 178, 148, 180, 146, 177, 190, 179, 168, 174, 123, 191, 168, 191, 170, 179, 149, 173, 151, 139,
            154, 149, 140, 177, 146, 150, 144, 119, 152, 172, 136, 178, 154, 127, 181, 139, 155, 140, 170, 118, 158,
            148, 156, 139, 152, 125, 151, 139, 154, 149, 140, 177, 146, 150, 144, 119, 152, 172, 127, 139, 155, 127,
            135, 154, 147, 125, 151, 139, 154, 149, 140, 177, 146, 150, 144, 119, 152, 172, 160, 139, 154, 136, 170,
            118, 155, 127, 135, 138, 147, 177, 136, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138,
            147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147,
            189, 135, 138, 147};
    int[] payloadR = new int[]{131, 131, 189, 151, 188, 123, 141, 170, 178, 123, 141, 170, 141, 156, 157, 159, 118, 156,
            180, 169, 178, 148, 180, 146, 177, 190, 179, 168, 174, 123, 191, 168, 191, 170, 179, 149, 173, 151, 139,
            154, 149, 140, 177, 146, 150, 144, 119, 152, 172, 136, 178, 154, 127, 139, 177, 156, 138, 127, 156, 154,
            151, 152, 192, 158, 137, 190, 118, 158, 138, 178, 177, 152, 190, 155, 192, 158, 136, 140, 118, 151, 172,
            156, 176, 147, 189, 185, 138, 152, 147, 123, 155, 151, 187, 126, 177, 155, 142, 127, 119, 154, 151, 119,
            138, 147, 190, 185, 138, 152, 147, 123, 155, 151, 187, 126, 177, 155, 142, 127, 119, 151, 144, 119, 138,
            147, 125, 151, 139, 154, 149, 140, 177, 146, 150, 144, 119, 152, 172, 160, 139, 154, 136, 170, 118, 155,
            127, 135, 154, 147, 121, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189,
            135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135, 138, 147, 189, 135,
            138, 147};
    int[] startHandshakePayload = new int[]{131, 173, 138, 147, 176, 148, 141, 147, 189, 135, 192, 147, 189, 135, 138, 147, 189, 135,
            138, 147, 189, 135, 154, 148, 120, 151, 138, 148, 118, 147, 157, 148, 123, 135, 138, 147, 189, 169, 154,
            159, 190, 143, 138, 147};
    int[] stopPayload = new int[]{131, 131, 135, 149, 190, 147, 179, 159, 189, 135, 138, 147, 190, 135, 138, 147, 189, 135,
            138, 147, 189, 135, 138, 147};
    /**
     * Ring of received datagrams, where a null slot means empty. Port6970Datagram creates it with
     * bufferSize slots at the start of each session.
     */
    byte[][] audioBuffer;
    /**
     * Both tasks wrap their indexes against this value, so it must equal audioBuffer.length while
     * a session runs.
     */
    int bufferSize = 4000;
    final int codeHigh = 126;
    final int codeLow = 123;
    final int codeMid = 125;
    DatagramSocket datagramSocket = null;
    DatagramSocket datagramSocketOther;
    /**
     * shiftAndReverse subtracts this from every encoded int, and the payload arrays decode only
     * with this value.
     */
    int decodeOffset = 70;
    String currentDeviceIPAddress;
    String localIpAddress;
    int handshakeSent = 0;
    /**
     * Declared volatile because onStartCommand writes it on the main thread while the player and
     * 6971 tasks poll it in their loops.
     */
    volatile int isStopped = 0;
    int playbackStarted = 0;
    int receivedCount;
    /**
     * Index of the next slot to fill. It also drives the handshake and keep-alive timing.
     */
    int writeIndex = 0;
    /**
     * Set in onCreate. sendPlaybackStatus depends on it, so no status can be sent before onCreate.
     */
    LocalBroadcastManager broadcastManager;

    WifiManager.WifiLock wifiLock = null;
    PowerManager.WakeLock wakeLock = null;

    public void createWifiLock(Context ctx) {
        // PARTIAL_WAKE_LOCK keeps the CPU running with the screen off. Both locks are acquired
        // without a timeout and stay held until releaseWifiLock.
        this.wakeLock = ((PowerManager)ctx.getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "roku:romote");
        if (!this.wakeLock.isHeld()) {
            this.wakeLock.acquire();
        }
        // WIFI_MODE_FULL keeps the Wi-Fi radio active, so UDP audio keeps arriving while the
        // device is idle.
        this.wifiLock = ((WifiManager)ctx.getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "roku:romote");
        if (!this.wifiLock.isHeld()) {
            this.wifiLock.acquire();
        }
    }

    /**
     * Turns each pair of hex digits into one byte. For example, "0aff" gives {10, -1}, because
     * 0xff wraps to -1 when cast to byte. Null, empty or odd-length input throws
     * IllegalArgumentException, and non-hex characters throw NumberFormatException from parseInt.
     */
    public byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.length() == 0 || hex.length() % 2 != 0) {
            throw new IllegalArgumentException("Bad input string.");
        }
        byte[] bytes = new byte[(hex.length() / 2)];
        for (int i = 0; i < bytes.length; i++) {
            int next = i + 1;
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, next * 2), 16);
        }
        return bytes;
    }

    // Base64-decodes the shifted data and returns the decoded text reversed
    public String decodePayload(int[] rawData) {
        // Flag 0 is Base64.DEFAULT. The loop prepends each character, so "abc" comes out as "cba".
        String result = new String(Base64.decode(shiftAndReverse(rawData).getBytes(), 0));
        String toReturn = "";
        for (int i = 0; i < result.length(); i++) {
            toReturn = result.charAt(i) + toReturn;
        }
        return toReturn;
    }

    // Subtracts decodeOffset from every value and reverses the resulting characters
    public String shiftAndReverse(int[] rawData) {
        int rawLength = rawData.length;
        int rawLengthEnd = rawLength - 1;
        StringBuffer buff = new StringBuffer();
        buff.setLength(rawLength);
        // Example: with decodeOffset 70, {171, 172} becomes the characters 'e' (101) and 'f'
        // (102), and the reversal below returns "fe". An empty array returns an empty string.
        for (int i = 0; i < rawLength; i++) {
            buff.setCharAt(i, (char) (rawData[i] - this.decodeOffset));
        }
        StringBuffer reversed = new StringBuffer();
        reversed.setLength(rawLength);
        for (int i = 0; i < rawLength; i++) {
            reversed.setCharAt(i, buff.charAt(rawLengthEnd));
            rawLengthEnd--;
        }
        return reversed.toString();
    }

    @SuppressLint({"NewApi"})
    public void sendStopPacket() {
        new SendStopPacketTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.broadcastManager = LocalBroadcastManager.getInstance(this);
        // Resetting the flag here makes a newly created instance post its foreground notification
        // again, even if an earlier instance left it at 1.
        ServiceState.foregroundStarted = 0;
        this.serviceContext = this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            Log.d("Service", "not null");
            // The host address replaces currentDeviceIPAddress only when it is non-empty, so a
            // start without it keeps the previous device.
            if (!TextUtils.isEmpty((String) extras.get("host_address"))) {
                this.currentDeviceIPAddress = (String) extras.get("host_address");
            }
        }
        if (intent.getAction() != null) {
            // STOPME comes from the notification's action. Here it only broadcasts a not-playing
            // status, and the teardown itself happens below because shouldStop is 1 while a
            // session runs.
            if (intent.getAction().equals("STOPME")) {
                sendPlaybackStatus(Boolean.valueOf(false));
                Log.d(this.TAG, "intent--getAction: SENDING sendPlaybackStatus");
            }
        }
        int myForegroundStateed = ServiceState.foregroundStarted;
        String defaultChannel = "RokuServiceChannel";
        // The channel, notification and stop action are built only once, while foregroundStarted
        // is 0.
        if (myForegroundStateed == 0) {
            ServiceState.foregroundStarted = 1;
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(defaultChannel, "Private Listening", NotificationManager.IMPORTANCE_LOW));
            }
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, defaultChannel);
            Intent notificationIntent = new Intent(this, RokuService.class);
            notificationIntent.setAction("STOPME");
            PendingIntent pendingIntent;
            if (sdkInt >= Build.VERSION_CODES.S) {
                // From Android 12 a PendingIntent must state its mutability, so FLAG_MUTABLE is
                // added there to FLAG_CANCEL_CURRENT.
                pendingIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getService(this, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
            }
            notificationBuilder.setAutoCancel(true);
            notificationBuilder.setSmallIcon(DrawableRes.headphones_48px);
            NotificationCompat.Action action = new NotificationCompat.Action(DrawableRes.headphones_48px, "Stop Private Listening", pendingIntent);
            notificationBuilder.addAction(action);
            // On API 33 and above, the built notification goes to a_2.l instead of
            // startForeground.
            if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                a_2.l(this, notificationBuilder.build());
            } else {
                startForeground(1, notificationBuilder.build());
            }
        }
        // Stop path order: isStopped is set first so the player and 6971 loops can exit, the 6971
        // socket is closed to unblock its receive, and sendStopPacket closes the 6970 socket after
        // sending. The locks are then released and both flags reset, so the next call starts a
        // fresh session.
        int stopState = ServiceState.shouldStop;
        if (stopState != 0) {
            if (stopState == 1) {
                this.isStopped = 1;
                DatagramSocket otherSocket = this.datagramSocketOther;
                if (otherSocket != null && !otherSocket.isClosed()) {
                    this.datagramSocketOther.close();
                }
                sendStopPacket();
                releaseWifiLock(this.serviceContext);
                ServiceState.foregroundStarted = 0;
                ServiceState.shouldStop = 0;
                sendPlaybackStatus(Boolean.valueOf(false));
                stopSelf();
            } else {
                sendPlaybackStatus(Boolean.valueOf(false));
                return START_NOT_STICKY;
            }
            return START_NOT_STICKY;
        }
        // Start path: isStopped is cleared before the tasks run so their loops do not exit at
        // once, and setting shouldStop to 1 makes the next call stop the session.
        this.isStopped = 0;
        runPort6970();
        runPort6971();
        startWebSocketAsyncTask();
        createWifiLock(this.serviceContext);
        ServiceState.shouldStop = 1;
        sendPlaybackStatus(Boolean.valueOf(true));
        // START_NOT_STICKY: if the process is killed, the system does not restart the service
        // on its own.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    @SuppressLint({"NewApi"})
    public void playByteStream() {
        // The player busy-waits for the whole session. On AsyncTask's default serial executor it
        // would block every later task, so all tasks here use THREAD_POOL_EXECUTOR.
        new ByteStreamPlayerAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
    }

    public void releaseWifiLock(Context ctx) {
        // Each lock is released only if it exists and is held, and the field is then cleared, so a
        // second call does nothing.
        if (this.wakeLock != null && this.wakeLock.isHeld()) {
            this.wakeLock.release();
            this.wakeLock = null;
        }
        if (this.wifiLock != null && this.wifiLock.isHeld()) {
            this.wifiLock.release();
            this.wifiLock = null;
        }
    }

    @SuppressLint({"NewApi"})
    public void runPort6970() {
        new Port6970Datagram().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
    }

    @SuppressLint({"NewApi"})
    public void runPort6971() {
        new Port6971Datagram().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
    }

    public void sendPlaybackStatus(Boolean isPlaying) {
        Intent intent = new Intent("PLAYBACK_STATUS");
        // A null argument sends the broadcast without IS_PLAYING. Only receivers registered with
        // LocalBroadcastManager in this process get it.
        if (isPlaying != null) {
            intent.putExtra("IS_PLAYING", isPlaying);
        }
        this.broadcastManager.sendBroadcast(intent);
    }

    @SuppressLint({"NewApi"})
    public void startWebSocketAsyncTask() {
        new WebSocketAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{null});
    }
}
