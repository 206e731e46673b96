/*
 * Serves the media file currently selected in MainActivity over HTTP. serve chooses a branch by
 * looking for a substring in the request URI: video and audio, which go through serveRange when a
 * Range header is present; image; and artwork, which uses the picture embedded in the file or else
 * a cover file in the same folder. Each request reads activity.selectedMedia again, so the file
 * served can change between requests. startServer starts a ListenerThread and waits until it has
 * bound or failed. stopServer closes the server socket, waits for the listener and then closes
 * every tracked client connection.
 */
package app.resources;

import android.media.MediaMetadataRetriever;
import android.util.Log;

import app.albumart.ArtworkFetcher;
import app.media.MediaAsset;
import app.server.BaseServer;
import app.server.ClientConnection;
import app.server.ConnectionManager;
import app.server.ListenerThread;
import app.server.Response;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response.Status;

import com.fenraren.tvremoteroku.MainActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * Extends BaseServer, so serve is called for each request the listener accepts, and the socket,
 * thread and connection fields used below come from that base class.
 */
public final class MediaHttpHandler extends BaseServer {

    /**
     * The activity's selectedMedia is read on every request. A null selection leaves the path
     * empty, and opening an empty path then fails.
     */
    public final MainActivity activity;

    public MediaHttpHandler(MainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * A missing or unreadable file is rethrown as an unchecked RuntimeException, so no HTTP error
     * status is built here and the exception goes back to the caller.
     */
    public static Response openFile(String sURL, String mimeType) {

        try {

            FileInputStream inputStream = new FileInputStream(sURL);

            return new Response(Status.OK, mimeType, inputStream, -1L);

        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }

    }

    @Override
    public final Response serve(IHTTPSession session) {

        String uri = session.getUri();

        // Stays empty when nothing is selected, so every branch then opens an empty path.
        String sURL = "";

        // Copied into a local variable so the null check and the path read use the same object
        // even if the activity changes its selection meanwhile.
        final MediaAsset selectedMedia = activity.selectedMedia;

        if (selectedMedia != null) {
            sURL = selectedMedia.path;
        }

        // The checks run in order and match anywhere in the URI, so the first match wins. For
        // example, "/audio/artwork" goes to the audio branch, and "/myvideo.mp4" goes to the video
        // branch.
        if (uri.contains("video")) {

            String rangeHeader = null;

            Map<String, String> headers = session.getHeaders();

            // Only a header key exactly equal to the lowercase "range" counts; any other spelling
            // of the key leads to the full-file response.
            for (String key : headers.keySet()) {

                if ("range".equals(key)) {
                    rangeHeader = headers.get(key);
                    break;
                }

            }

            if (rangeHeader != null) {

                try {
                    // serveRange reads selectedMedia again itself, not the sURL computed here.
                    return serveRange("video/mp4", rangeHeader);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            // Without a Range header the whole file is sent with status OK.
            return openFile(sURL, "video/mp4");
        } else if (uri.contains("audio")) {

            String rangeHeader = null;

            Map<String, String> headers = session.getHeaders();

            for (String key : headers.keySet()) {

                if ("range".equals(key)) {
                    rangeHeader = headers.get(key);
                    break;
                }

            }

            if (rangeHeader != null) {

                try {
                    return serveRange("audio/mp3", rangeHeader);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }

            // Same as the video branch: without a Range header the whole file is sent with status
            // OK, here labelled audio/mp3.
            return openFile(sURL, "audio/mp3");

        }
        else if (uri.contains("image")) {

            File file = new File(sURL);

            try {

                FileInputStream inputStream = new FileInputStream(sURL);

                // Unlike the video and audio full-file responses, the image response passes the
                // real file length.
                long size = file.length();

                return new Response(Status.OK, "image/jpeg", inputStream, size);

            } catch (Exception e) {
                // Any failure to open the image answers with status INTERNAL_ERROR and the body "Error".
                return BaseServer.newFixedLengthResponse(Status.INTERNAL_ERROR, "text/html", "Error");
            }
        } else if (uri.contains("artwork")) {

            // The retriever is released in the finally block, which runs after either return below
            // or after an exception.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();

            try {

                retriever.setDataSource(sURL);

                byte[] data = retriever.getEmbeddedPicture();

                // getEmbeddedPicture gives null when the file has no embedded picture, and that
                // case falls through to the cover file search.
                if (data != null) {

                    ByteArrayInputStream bis = new ByteArrayInputStream (data);

                    return new Response(Status.OK, "image/jpeg", bis, -1L);
                }
                else {

                    // No embedded picture: look for a cover image next to the media file
                    File dir = new File(sURL).getParentFile();
                    // Cover names are tried in array order. The first file that exists and opens
                    // wins, and a file that fails to open is logged while the loop moves on to the
                    // next name.
                    String[] coverNames = ArtworkFetcher.COVER_NAMES;
                    int count = coverNames.length;
                    FileInputStream inputStream = null;

                    for(int index = 0; index < count; ++index) {

                        String fileName = coverNames[index];
                        File file = new File(dir, fileName);

                        if (file.exists()) {
                            try {
                                inputStream = new FileInputStream(file);
                                break;
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    return new Response(Status.OK, "image/jpeg", inputStream, -1L);
                }

            } finally {
                try {
                    retriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            // Any URI matching none of the keywords gets a plain placeholder text with status OK.
            return BaseServer.newFixedLengthResponse(Status.OK, "text/html", "Nothing To Show!");
        }
    }

    /**
     * Turns a "bytes=" Range header into a 206 response for the selected file, with inclusive
     * start and end. For example, on a 1000-byte file, "bytes=100-199" gives start 100, end 199,
     * 100 bytes, and Content-Range "bytes 100-199/1000".
     */
    public final Response serveRange(String mimeType, String rangeHeader) throws IOException {

        final MediaAsset selectedMedia = activity.selectedMedia;

        String sURL = "";

        if (selectedMedia != null) {
            sURL = selectedMedia.path;
        }

        File file = new File(sURL);

        // Strip the "bytes=" prefix of the Range header
        String rangeValue = rangeHeader.trim().substring("bytes=".length());

        long fileLength = file.length();

        long start, end;

        // Suffix form: "bytes=-200" on a 1000-byte file gives start 800 and end 999, the last 200
        // bytes.
        if (rangeValue.startsWith("-")) {
            end = fileLength - 1;
            // A suffix longer than the file asks for all of it.
            start = Math.max(0, fileLength - Long.parseLong(rangeValue.substring("-".length())));
        } else {
            // For "500-", split drops the trailing empty string and returns one element, so end
            // defaults to the last byte (999 for a 1000-byte file).
            String[] range = rangeValue.split("-");
            start = Long.parseLong(range[0]);
            end = range.length > 1 ? Long.parseLong(range[1]) : fileLength - 1;
        }

        // An end beyond the file is clamped: "bytes=900-5000" on 1000 bytes becomes 900-999.
        if (end > fileLength - 1) {
            end = fileLength - 1;
        }

        // When start lies past the clamped end, for example "bytes=2000-" on a 1000-byte file, no
        // partial response is built and the else branch answers instead.
        if (start <= end) {
            long contentLength = end - start + 1;
            FileInputStream fileInputStream = new FileInputStream(file);
            // Moves the stream forward to start so that the first byte read is the first byte of
            // the range.
            fileInputStream.skip(start);
            Response response = new Response(Status.PARTIAL_CONTENT, mimeType, fileInputStream, contentLength);
            response.headers.put("Content-Length", contentLength + "");
            // Content-Range states the inclusive byte positions and the full file length, as the
            // Range format in HTTP expects.
            response.headers.put("Content-Range", "bytes " + start + "-" + end + "/" + fileLength);
            response.headers.put("Content-Type", mimeType);
            return response;
        } else {
            return new Response(Status.INTERNAL_ERROR, "text/html", null, -1L);
        }
    }

    /**
     * Blocks the caller until the listener thread reports that the socket is bound or that binding
     * failed.
     */
    public final void startServer() throws IOException {

        try {

            // The socket is created unbound here; ListenerThread does the binding on its own
            // thread.
            serverSocket = new ServerSocket();

            // Address reuse has to be set before binding so a restart can bind a port that is
            // still in TIME_WAIT.
            serverSocket.setReuseAddress(true);

            ListenerThread listener = new ListenerThread(this);

            serverThread = new Thread(listener);
            // As a non-daemon thread, the listener keeps the JVM alive until it finishes.
            serverThread.setDaemon(false);
            serverThread.setName("NanoHttpd Main Listener");

            serverThread.start();

            // Wait until the listener has bound the socket or failed to
            while(!listener.bound && listener.bindException == null) {
                try {
                    // Polls every 10 ms; an interrupt during the sleep is swallowed and the loop
                    // simply keeps waiting.
                    Thread.sleep(10L);
                } catch (Throwable ignored) {
                }
            }

            if (listener.bindException != null) {
                // Hands the listener's bind failure back to the thread that called startServer.
                throw listener.bindException;
            } else {
                Log.d("MainActivity", "startServer --- start --- timeout: " + NanoHTTPD.SOCKET_READ_TIMEOUT + " daemon: " + false);
            }
        } catch (Throwable t) {
            // Lets any throwable escape unchanged, even though only IOException is declared.
            throw rethrow(t);
        }
    }

    public final void stopServer() {

        try {
            // Closing the server socket stops the listener from accepting more connections, so the
            // join below can return.
            safeClose(serverSocket);
            // Waits for the listener first, so a connection it accepted just before the close is
            // in connections and closed below, not left serving.
            if (this.serverThread != null) {
                this.serverThread.join();
            }
            ConnectionManager manager = this.connectionManager;
            // Loops over a copy of the connection list, so connections added or removed by other
            // threads during the loop cannot break the iteration.
            Iterator iterator = (new ArrayList(manager.connections)).iterator();

            while(iterator.hasNext()) {
                ClientConnection clientConnection = (ClientConnection)iterator.next();
                safeClose(clientConnection.inputStream);
                safeClose(clientConnection.socket);
            }
        } catch (Exception e) {
            // Failures are logged and not thrown, so stopServer always goes on to its final log
            // line.
            LOG.log(Level.SEVERE, "Could not stop all connections", e);
        }

        Log.d("MainActivity", "startServer --- stop");
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable is thrown as it is. The
        // declared RuntimeException return type only lets callers write "throw rethrow(t)"; the
        // method never returns.
        throw (T) thrown;
    }
}
