/*
 * Holds mutable static limits on recorded file size and duration.
 */
package es.quavador;

public class CameraConfig {
    public static int MAX_FILE_SIZE_RECORD = 50000000;
    public static int MAX_DURATION_RECORD = 600000;
}
