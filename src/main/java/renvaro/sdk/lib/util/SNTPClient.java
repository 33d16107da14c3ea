/*
 * Fetches network time through one SNTP exchange over UDP. getDate starts a background thread that
 * calls requestTime against a public time server and, only on success, formats getNtpTime for the
 * given zone and passes it to the listener. requestTime writes the local clock into a 48-byte
 * packet with writeTimeStamp, then decodes the server's timestamps from the reply with
 * readTimeStamp and read32. It stores the corrected time, the monotonic reference and the round
 * trip in the public fields, and reports failures through onError.
 */
package renvaro.sdk.lib.util;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class SNTPClient {

    public static final String TAG = "SntpClient";
    /**
     * Corrected time in Unix milliseconds; 0 until a requestTime call succeeds.
     */
    public long mNtpTime;
    /**
     * Holds SystemClock.elapsedRealtime() at reply arrival, so the current time can later be
     * estimated as mNtpTime plus the ticks elapsed since this value.
     */
    public long mNtpTimeReference;
    public long mRoundTripTime;
    public Listener listener;

    public SNTPClient(Listener listener) {
        this.listener = listener;
    }

    /**
     * The callback runs on the new thread, not the caller's. On failure only onError fires, from
     * requestTime. The Z in the pattern prints a numeric offset, so a UTC+7 zone ends in +0700.
     */
    public static void getDate(TimeZone timeZone, final Listener callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SNTPClient client = new SNTPClient(callback);
                if (client.requestTime("time.google.com", 5000)) {
                    long now = client.getNtpTime();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");


                    sdf.setTimeZone(timeZone);
                    String dateTime = sdf.format(now);

                    callback.onTimeReceived(dateTime);
                }
            }
        }).start();
    }

    /**
     * Returns the time computed from the NTP transaction.
     *
     * @return time value computed from NTP server response.
     */
    public long getNtpTime() {
        return mNtpTime;
    }

    /**
     * Returns the reference clock value (value of SystemClock.elapsedRealtime())
     * corresponding to the NTP time.
     *
     * @return reference clock corresponding to the NTP time.
     */
    public long getNtpTimeReference() {
        return mNtpTimeReference;
    }

    /**
     * Returns the round trip time of the NTP transaction
     *
     * @return round trip time in milliseconds.
     */
    public long getRoundTripTime() {
        return mRoundTripTime;
    }

    /**
     * Reads four bytes big-endian as an unsigned 32-bit value, 0 to 4294967295, held in a long so
     * it is not sign-extended.
     */
    public final long read32(byte[] buffer, int offset) {
        int byte0 = buffer[offset];
        int byte1 = buffer[offset + 1];
        int byte2 = buffer[offset + 2];
        int byte3 = buffer[offset + 3];


        // Convert signed bytes to unsigned values
        if ((byte0 & 0x80) == 0x80) {
            byte0 = (byte0 & 0x7F) + 0x80;
        }
        if ((byte1 & 0x80) == 0x80) {
            byte1 = (byte1 & 0x7F) + 0x80;
        }
        if ((byte2 & 0x80) == 0x80) {
            byte2 = (byte2 & 0x7F) + 0x80;
        }
        if ((byte3 & 0x80) == 0x80) {
            byte3 = (byte3 & 0x7F) + 0x80;
        }

        return ((long) byte0 << 24) + ((long) byte1 << 16) + ((long) byte2 << 8) + (long) byte3;
    }

    /**
     * Converts an NTP timestamp, seconds since 1900 plus a 32-bit binary fraction, into Unix
     * milliseconds; a fraction of 0x80000000 adds 2147483648 * 1000 / 4294967296 = 500 ms.
     */
    public final long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        return ((seconds - OFFSET_1900_TO_1970) * 1000) + ((fraction * 1000L) / 0x100000000L);
    }

    /**
     * Sends an NTP request to the given host and processes the response.
     *
     * @param ntpHost    host name of the server.
     * @param timeoutInMs network timeout in milliseconds.
     */
    public boolean requestTime(String ntpHost, int timeoutInMs) {
        int ntpPort = 123;
        DatagramSocket socket = null;
        try {
            socket = new DatagramSocket();
            socket.setSoTimeout(timeoutInMs);
            InetAddress address = InetAddress.getByName(ntpHost);
            byte[] buffer = new byte[NTP_PACKET_SIZE];
            DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, ntpPort);
            // Packs the mode into the low three bits and the version above them: 3 | (3 << 3) =
            // 27.
            buffer[0] = NTP_MODE_CLIENT | (NTP_VERSION << 3);
            long requestTime = System.currentTimeMillis();
            long requestTicks = SystemClock.elapsedRealtime();
            writeTimeStamp(buffer, requestTime);
            socket.send(request);
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            // The reply overwrites the request buffer, so the offsets below read the server's
            // fields, including the originate field that echoes the transmit timestamp written
            // above.
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            // The arrival time is taken from monotonic ticks, not a second currentTimeMillis read,
            // so a wall-clock change during the exchange does not skew it.
            long responseTime = requestTime + (responseTicks - requestTicks);
            long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
            long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
            long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
            // Removes the server's holding time: 120 ms elapsed locally with receive and transmit
            // stamped 20 ms apart gives 100 ms.
            long roundTripTime = responseTicks - requestTicks - (transmitTime - receiveTime);
            // NTP offset formula: send 1000, receive 1550, transmit 1560, arrival 1110 gives (550
            // + 450) / 2 = 500 ms.
            long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
            this.mNtpTime = responseTime + clockOffset;
            this.mNtpTimeReference = responseTicks;
            this.mRoundTripTime = roundTripTime;
        } catch (Exception e) {
            listener.onError(e);
            return false;
        } finally {
            if (socket != null) {
                socket.close();
            }
        }
        return true;
    }

    /**
     * Writes Unix milliseconds into the transmit field, bytes 40 to 47. For 1500 ms the seconds
     * field is 1 plus the 1900 offset, and the fraction is 500 * 4294967296 / 1000 = 2147483648,
     * whose upper three bytes go into bytes 44 to 46.
     */
    public final void writeTimeStamp(byte[] buffer, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        seconds += OFFSET_1900_TO_1970;
        buffer[40] = (byte) (seconds >> 24);
        buffer[41] = (byte) (seconds >> 16);
        buffer[42] = (byte) (seconds >> 8);
        buffer[43] = (byte) (seconds >> 0);
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[44] = (byte) (fraction >> 24);
        buffer[45] = (byte) (fraction >> 16);
        buffer[46] = (byte) (fraction >> 8);
        buffer[47] = (byte) (Math.random() * 255.0);
    }

    public interface Listener {
        void onTimeReceived(String dateTime);

        void onError(Exception e);
    }

    private static final int NTP_PACKET_SIZE = 48;
    private static final int NTP_MODE_CLIENT = 3;
    private static final int NTP_VERSION = 3;
    /**
     * Seconds from the 1900 NTP epoch to the 1970 Unix epoch: 70 years of 365 days plus 17 leap
     * days.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;
    private static final int ORIGINATE_TIME_OFFSET = 24;
    private static final int RECEIVE_TIME_OFFSET = 32;
    private static final int TRANSMIT_TIME_OFFSET = 40;

}
