/*
 * Presents a DatagramSocket as a java.net.Socket through a SocketImpl that holds only the datagram
 * socket's local port and a file descriptor supplied by the caller. Every connection, stream,
 * option and lifecycle method of that impl throws UnsupportedOperationException, so the wrapper
 * carries those two values but cannot perform any socket operation itself.
 */
package staq;

import java.io.FileDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketImpl;

public class DatagramSocketWrapper extends Socket {

  /**
   * Socket(SocketImpl) is protected, so a custom impl can only be supplied from a subclass. The
   * DatagramSocket must be non-null, because the impl reads its port right away.
   */
  public DatagramSocketWrapper(DatagramSocket socket, FileDescriptor fd) throws SocketException {
    super(new DatagramBackedSocketImpl(socket, fd));
  }

  public static class DatagramBackedSocketImpl extends SocketImpl {

    public DatagramBackedSocketImpl(DatagramSocket socket, FileDescriptor fd) {
      // The port is read once, at construction, so it is a snapshot: binding or closing the
      // DatagramSocket later does not change what this impl reports.
      localport = socket.getLocalPort();
      this.fd = fd;
    }

    /**
     * Each override below fails with the unchecked UnsupportedOperationException rather than an
     * IOException, so callers that only catch IOException or SocketException will not catch it.
     */
    @Override
    public void connect(String host, int port) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void connect(InetAddress address, int port) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void connect(SocketAddress remoteAddr, int timeout) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void accept(SocketImpl impl) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public int available() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void bind(InetAddress host, int port) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void close() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void create(boolean stream) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public InputStream getInputStream() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public Object getOption(int optID) throws SocketException {
      throw new UnsupportedOperationException();
    }

    @Override
    public OutputStream getOutputStream() throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void listen(int backlog) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void sendUrgentData(int value) throws IOException {
      throw new UnsupportedOperationException();
    }

    @Override
    public void setOption(int optID, Object value) throws SocketException {
      throw new UnsupportedOperationException();
    }
  }
}
