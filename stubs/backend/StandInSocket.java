// Stands in for the app's chat socket server (the web socket ChatSocketClient connects to, the
// "socket_api" setting): a plain RFC 6455 text-frame server on this machine, part of StandInBackend.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiConsumer;

/** Accepts web socket clients, hands each text frame to the handler and sends text frames back. */
final class StandInSocket {

    /** One connected client; user and room are what its Login and JoinChannel named. */
    static final class Peer {
        final Socket socket;
        volatile String user = "";
        volatile String room = "";

        Peer(Socket socket) {
            this.socket = socket;
        }

        synchronized void send(String text) {
            try {
                byte[] data = text.getBytes(StandardCharsets.UTF_8);
                OutputStream out = socket.getOutputStream();
                out.write(0x81);
                if (data.length < 126) {
                    out.write(data.length);
                } else if (data.length < 65536) {
                    out.write(126);
                    out.write(data.length >> 8);
                    out.write(data.length & 0xff);
                } else {
                    out.write(127);
                    for (int i = 7; i >= 0; i--) out.write(i >= 4 ? 0 : (data.length >> (8 * i)) & 0xff);
                }
                out.write(data);
                out.flush();
            } catch (IOException ignored) {
                // the client went away; its reader thread drops it
            }
        }
    }

    final List<Peer> peers = new CopyOnWriteArrayList<>();
    private final ServerSocket server;
    private final BiConsumer<Peer, String> handler;

    StandInSocket(BiConsumer<Peer, String> handler) throws IOException {
        this.handler = handler;
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(this::acceptLoop, "stand-in socket");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return server.getLocalPort();
    }

    void close() throws IOException {
        server.close();
        for (Peer peer : peers) peer.socket.close();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                Thread reader = new Thread(() -> serve(new Peer(socket)), "stand-in socket peer");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Peer peer) {
        try (Socket socket = peer.socket) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            String key = null;
            for (String line; !(line = readLine(in)).isEmpty(); ) {
                if (line.toLowerCase().startsWith("sec-websocket-key:")) key = line.substring(18).trim();
            }
            // Without a key the connection just closes, with no HTTP error response, though RFC
            // 6455 requires one for a refused handshake.
            if (key == null) return;
            String accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                    .digest((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.UTF_8)));
            socket.getOutputStream().write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\n"
                    + "Connection: Upgrade\r\nSec-WebSocket-Accept: " + accept + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            peers.add(peer);
            while (true) {
                int head = in.readUnsignedByte();
                int second = in.readUnsignedByte();
                long length = second & 0x7f;
                if (length == 126) length = in.readUnsignedShort();
                else if (length == 127) length = in.readLong();
                byte[] mask = new byte[4];
                if ((second & 0x80) != 0) in.readFully(mask);
                byte[] payload = new byte[(int) length];
                in.readFully(payload);
                for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                int opcode = head & 0x0f;
                // A close frame ends the connection at once, whereas RFC 6455 has the server
                // answer with its own close frame first.
                if (opcode == 8) return;
                // Only text frames reach the handler; ping, binary and continuation frames are
                // dropped. So pings get no pong and a fragmented message is lost, where RFC 6455
                // requires both a pong and reassembly.
                if (opcode == 1) handler.accept(peer, new String(payload, StandardCharsets.UTF_8));
            }
        } catch (Exception ignored) {
            // closed
        } finally {
            peers.remove(peer);
        }
    }

    private static String readLine(DataInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b; (b = in.read()) != -1 && b != '\n'; ) if (b != '\r') line.write(b);
        return line.toString(StandardCharsets.UTF_8);
    }
}
