package app.process;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Facts about the running process. */
public final class ProcessInfo {
    private ProcessInfo() {
    }

    /** The process name from /proc/self/cmdline (up to its first NUL), or null when unreadable. */
    public static String currentProcessName() {
        try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[512];
            int length = 0;
            int read;
            // Reads until the buffer fills or the stream ends; a name longer than 512 bytes is cut
            // there.
            while (length < buffer.length && (read = in.read(buffer, length, buffer.length - length)) > 0) {
                length += read;
            }
            int end = 0;
            // cmdline separates arguments with NUL, so stopping at the first keeps only the name.
            while (end < length && buffer[end] != 0) {
                end++;
            }
            return new String(buffer, 0, end, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
