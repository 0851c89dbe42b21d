package device;

/**
 * The device identifiers that crash reports carry.
 */
public class IdManager {
  /**
   * A kind of device identifier, with the field number it is written under in a report.
   */
  public enum DeviceIdentifierType {
    ANDROID_ID(1);

    public final int protobufIndex;

    DeviceIdentifierType(int protobufIndex) {
      this.protobufIndex = protobufIndex;
    }
  }
}
