/*
 * Serializes crash session data by hand into protobuf wire format through a CodedOutputStream:
 * session user, application, OS, device, named payload and event records. Each nested message is
 * written as a length-delimited tag, then a varint length computed before any of its fields, then
 * the fields. So every write method and its sizing counterpart must list the same fields, numbers,
 * values and null checks in step. writeEventMessage takes the deepest path: exception event, then
 * thread list (threads, exception chain, zero signal, binary entry), then device message and log
 * bytes. All methods are static, and the only shared state is two constant byte strings.
 */
package app.crash.report;

import android.app.ActivityManager;
import android.os.Build;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import device.IdManager;
import io.fabric.sdk.android.Fabric;

import java.io.IOException;
import java.util.List;
import java.util.Map;

class ReportProtobufWriter {
  /**
   * Both constants are reused across calls. ZERO_VALUE fills the two string fields of the zero
   * signal message.
   */
  private static final ByteString ZERO_VALUE = ByteString.copyFromUtf8("0");
  private static final ByteString UNITY_VALUE = ByteString.copyFromUtf8("Unity");

  /**
   * Writes three top-level fields directly, with no enclosing length prefix: user id as 1, session
   * id as 2 and timestamp as 3.
   */
  public static void writeSessionUser(
      final CodedOutputStream codedWriter,
      String sessionId,
      String userId,
      long timestamp
  ) throws IOException {
    codedWriter.writeBytes(1, ByteString.copyFromUtf8(userId));
    codedWriter.writeBytes(2, ByteString.copyFromUtf8(sessionId));
    codedWriter.writeInt64(3, timestamp);
  }

  /**
   * Size of a message holding only the given bytes as field 1. E.g. a 3-byte string costs 1 tag
   * byte, 1 length byte and 3 data bytes, so 5.
   */
  private static int sizeOfBytesField(
      final ByteString byteString
  ) {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(1, byteString);
    return size;
  }

  /**
   * Writes the application record as length-delimited field 7. The version name goes to field 2,
   * while the version code is wrapped in its own nested message at field 5. The Unity fields
   * appear only when unityVersion is non-null.
   */
  public static void writeApplicationMessage(
      final CodedOutputStream codedWriter,
      String appBundleId,
      String versionCode,
      String versionName,
      String buildId,
      String installUuid,
      int deliveryMechanism,
      String unityVersion
  ) throws IOException {
    final ByteString appBundleIdBytes = ByteString.copyFromUtf8(appBundleId);
    final ByteString versionCodeBytes = ByteString.copyFromUtf8(versionCode);
    final ByteString versionNameBytes = ByteString.copyFromUtf8(versionName);
    final ByteString buildIdBytes = ByteString.copyFromUtf8(buildId);
    final ByteString installUuidBytes = ByteString.copyFromUtf8(installUuid);
    ByteString unityVersionBytes = null;
    if (unityVersion != null) {
      unityVersionBytes = ByteString.copyFromUtf8(unityVersion);
    }

    // The length prefix must equal the bytes written below, so sizeOfApplicationMessage receives
    // the same byte strings and applies the same null check.
    codedWriter.writeTag(7, 2);
    codedWriter.writeRawVarint32(
        sizeOfApplicationMessage(
            appBundleIdBytes,
            versionCodeBytes,
            versionNameBytes,
            buildIdBytes,
            installUuidBytes,
            deliveryMechanism,
            unityVersionBytes
        )
    );

    codedWriter.writeBytes(1, appBundleIdBytes);
    codedWriter.writeBytes(2, versionNameBytes);
    codedWriter.writeBytes(3, buildIdBytes);

    // Inner message
    codedWriter.writeTag(5, 2);
    // The inner message length comes from sizeOfBytesField, the same value
    // sizeOfApplicationMessage adds for field 5.
    codedWriter.writeRawVarint32(sizeOfBytesField(versionCodeBytes));
    codedWriter.writeBytes(1, versionCodeBytes);

    codedWriter.writeBytes(6, installUuidBytes);

    // Field 8 carries the constant "Unity" label next to the version in field 9.
    if (unityVersionBytes != null) {
      codedWriter.writeBytes(8, UNITY_VALUE);
      codedWriter.writeBytes(9, unityVersionBytes);
    }

    // deliveryMechanism uses int32 encoding, where a negative value takes 10 bytes.
    // sizeOfApplicationMessage counts it the same way.
    codedWriter.writeInt32(10, deliveryMechanism);
  }

  /**
   * Sums each field in the order writeApplicationMessage emits it. The field 5 entry counts its
   * tag, its varint length and its body.
   */
  private static int sizeOfApplicationMessage(
      final ByteString appBundleIdBytes,
      final ByteString versionCodeBytes,
      final ByteString versionNameBytes,
      final ByteString buildIdBytes,
      final ByteString installUuidBytes,
      int deliveryMechanism,
      final ByteString unityVersionBytes
  ) {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(1, appBundleIdBytes);
    size += CodedOutputStream.computeBytesSize(2, versionNameBytes);
    size += CodedOutputStream.computeBytesSize(3, buildIdBytes);
    int organizationSize = sizeOfBytesField(versionCodeBytes);
    size += CodedOutputStream.computeTagSize(5);
    size += CodedOutputStream.computeRawVarint32Size(organizationSize);
    size += organizationSize;
    size += CodedOutputStream.computeBytesSize(6, installUuidBytes);
    if (unityVersionBytes != null) {
      size += CodedOutputStream.computeBytesSize(8, UNITY_VALUE);
      size += CodedOutputStream.computeBytesSize(9, unityVersionBytes);
    }
    size += CodedOutputStream.computeInt32Size(10, deliveryMechanism);
    return size;
  }

  /**
   * Writes the OS record as field 8, built from the running platform's release and codename
   * strings plus the rooted flag.
   */
  public static void writeOsInfo(
      final CodedOutputStream codedWriter,
      boolean isRooted
  ) throws IOException {
    final ByteString osVersionBytes = ByteString.copyFromUtf8(Build.VERSION.RELEASE);
    final ByteString osCodeNameBytes = ByteString.copyFromUtf8(Build.VERSION.CODENAME);

    codedWriter.writeTag(8, 2);
    codedWriter.writeRawVarint32(
        sizeOfOsInfo(
            osVersionBytes,
            osCodeNameBytes,
            isRooted
        )
    );
    // Field 1 is the constant 3, sized the same way in sizeOfOsInfo.
    codedWriter.writeInt32(1, 3);
    codedWriter.writeBytes(2, osVersionBytes);
    codedWriter.writeBytes(3, osCodeNameBytes);
    codedWriter.writeBool(4, isRooted);
  }

  private static int sizeOfOsInfo(final ByteString osVersionBytes, final ByteString osCodeNameBytes, boolean isRooted) {
    int size = 0;
    size += CodedOutputStream.computeInt32Size(1, 3);
    size += CodedOutputStream.computeBytesSize(2, osVersionBytes);
    size += CodedOutputStream.computeBytesSize(3, osCodeNameBytes);
    size += CodedOutputStream.computeBoolSize(4, isRooted);
    return size;
  }

  /**
   * Size of one device identifier entry: the type's protobufIndex as field 1 and the value string
   * as field 2.
   */
  private static int sizeOfAttributeEntry(final IdManager.DeviceIdentifierType abi, final String value) {
    int size = 0;
    size += CodedOutputStream.computeInt32Size(1, abi.protobufIndex);
    size += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(value));
    return size;
  }

  /**
   * Mirrors writeDeviceInfo field for field. Optional byte strings add nothing when null. Each
   * identifier entry adds a field 11 tag, its varint length and its body.
   */
  private static int sizeOfDeviceInfo(
      int arch,
      final ByteString model,
      final ByteString manufacturerBytes,
      int availableProcessors,
      long totalRam,
      long diskSpace,
      boolean isEmulator,
      final Map<IdManager.DeviceIdentifierType, String> deviceIdentifiers,
      int state,
      final ByteString modelClassBytes,
      final ByteString currentOsProductNameBytes
  ) {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(1, model);
    size += CodedOutputStream.computeInt32Size(3, arch);
    size += manufacturerBytes == null ? 0 : CodedOutputStream.computeBytesSize(4, manufacturerBytes);
    size += CodedOutputStream.computeUInt32Size(5, availableProcessors);
    size += CodedOutputStream.computeInt64Size(6, totalRam);
    size += CodedOutputStream.computeInt64Size(7, diskSpace);
    size += CodedOutputStream.computeBoolSize(10, isEmulator);

    if (deviceIdentifiers != null) {
      for (Map.Entry<IdManager.DeviceIdentifierType, String> entry : deviceIdentifiers.entrySet()) {
        int kvSize = sizeOfAttributeEntry(entry.getKey(), entry.getValue());
        size += CodedOutputStream.computeTagSize(11);
        size += CodedOutputStream.computeRawVarint32Size(kvSize);
        size += kvSize;
      }
    }

    size += CodedOutputStream.computeUInt32Size(12, state);
    size += modelClassBytes == null ? 0 : CodedOutputStream.computeBytesSize(13, modelClassBytes);
    size += currentOsProductNameBytes == null ? 0 : CodedOutputStream.computeBytesSize(14, currentOsProductNameBytes);
    return size;
  }

  /**
   * Writes the device record as field 9. The CPU architecture name lands in field 1, id in field
   * 3, and the model string in field 4 when non-null. sizeOfDeviceInfo receives the same values in
   * matching slots: its arch parameter holds id and its model parameter holds the architecture
   * name bytes.
   */
  public static void writeDeviceInfo(
      final CodedOutputStream codedWriter,
      String cpuArchitectureName,
      int id,
      String model,
      int availableProcessors,
      long totalRam,
      long diskSpace,
      boolean isEmulator,
      final Map<IdManager.DeviceIdentifierType, String> deviceIdentifiers,
      int state,
      String modelClass,
      String currentOsProductName
  ) throws IOException {
    final ByteString cpuArchitectureNameBytes = ByteString.copyFromUtf8(cpuArchitectureName);
    final ByteString manufacturerBytes = toBytesOrNull(model);
    final ByteString modelClassBytes = toBytesOrNull(modelClass);
    final ByteString currentOsProductNameBytes = toBytesOrNull(currentOsProductName);

    codedWriter.writeTag(9, 2);
    codedWriter.writeRawVarint32(
        sizeOfDeviceInfo(
            id,
            cpuArchitectureNameBytes,
            manufacturerBytes,
            availableProcessors,
            totalRam,
            diskSpace,
            isEmulator,
            deviceIdentifiers,
            state,
            modelClassBytes,
            currentOsProductNameBytes
        )
    );
    codedWriter.writeBytes(1, cpuArchitectureNameBytes);
    codedWriter.writeInt32(3, id);
    if (manufacturerBytes != null) {
      codedWriter.writeBytes(4, manufacturerBytes);
    }
    codedWriter.writeUInt32(5, availableProcessors);
    codedWriter.writeInt64(6, totalRam);
    codedWriter.writeInt64(7, diskSpace);
    codedWriter.writeBool(10, isEmulator);
    // Identifier entries are written in the map's iteration order. Sizing only sums the entries,
    // so order does not change the length prefix.
    if (deviceIdentifiers != null) {
      for (Map.Entry<IdManager.DeviceIdentifierType, String> entry : deviceIdentifiers.entrySet()) {
        codedWriter.writeTag(11, 2);
        codedWriter.writeRawVarint32(sizeOfAttributeEntry(entry.getKey(), entry.getValue()));
        codedWriter.writeInt32(1, entry.getKey().protobufIndex);
        codedWriter.writeBytes(2, ByteString.copyFromUtf8(entry.getValue()));
      }
    }
    codedWriter.writeUInt32(12, state);
    if (modelClassBytes != null ) {
      codedWriter.writeBytes(13, modelClassBytes);
    }
    if (currentOsProductNameBytes != null ) {
      codedWriter.writeBytes(14, currentOsProductNameBytes);
    }
  }

  /**
   * Writes a named payload record as field 6, with its size computed inline. A null name is
   * written as an empty string, and a null media type or arg key is left out.
   */
  public static void writeNamedPayload(
      final CodedOutputStream codedWriter,
      String name,
      String mediaType,
      String argKey
  ) throws IOException {
    ByteString nameBytes = ByteString.copyFromUtf8(name == null ? "" : name);
    final ByteString mediaTypeBytes = toBytesOrNull(mediaType);
    final ByteString argKeyBytes = toBytesOrNull(argKey);
    int size = 0;
    size += CodedOutputStream.computeBytesSize(1, nameBytes);
    if (mediaType != null) {
      size += CodedOutputStream.computeBytesSize(2, mediaTypeBytes);
    }
    if (argKey != null) {
      size += CodedOutputStream.computeBytesSize(3, argKeyBytes);
    }
    codedWriter.writeTag(6, 2);
    codedWriter.writeRawVarint32(size);
    codedWriter.writeBytes(1, nameBytes);
    if (mediaType != null) {
      codedWriter.writeBytes(2, mediaTypeBytes);
    }
    if (argKey != null) {
      codedWriter.writeBytes(3, argKeyBytes);
    }
  }

  /**
   * Writes one event as field 10: timestamp, session id, the exception event, the device message
   * and, if present, the log bytes. The exception cause chain is cut at depth 8. logFileManager is
   * read and then cleared before anything is written, so the log is emptied even when no log bytes
   * came back.
   */
  public static void writeEventMessage(
      final CodedOutputStream codedWriter,
      long timestamp,
      String sessionId,
      ThrowableModel reportInfo,
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      Thread[] activeThreads,
      List<StackTraceElement[]> allFrames,
      Map<String, String> customAttributes,
      LogFileManager logFileManager,
      ActivityManager.RunningAppProcessInfo appProcessInfo,
      int orientation,
      String appBundleId,
      String buildId,
      Float batteryLevel,
      int batteryVelocity,
      boolean proximityEnabled,
      long usedRamBytes,
      long diskUsedBytes
  ) throws IOException {
    final ByteString appBundleIdBytes = ByteString.copyFromUtf8(appBundleId);
    // Hyphens are stripped from the build id, e.g. "ab-12" becomes "ab12". A null build id stays
    // null, and field 4 of the binary entry is then skipped.
    final ByteString buildIdBytes = buildId == null ? null : ByteString.copyFromUtf8(buildId.replace("-", ""));
    final ByteString logBytes = logFileManager.getLogBytes();
    if (logBytes == null) {
      Fabric.getLogger().d("CrashlyticsCore", "No log data to include with this event.");
    }
    logFileManager.clearLog();

    // Maximum depth of the written exception cause chain
    final int maxChainDepth = 8;
    // sizeOfEventMessage receives the same prepared byte strings and logBytes, so its null checks
    // match the conditional writes below.
    codedWriter.writeTag(10, 2);
    codedWriter.writeRawVarint32(
            sizeOfEventMessage(
                timestamp,
                sessionId,
                reportInfo,
                activeThread,
                exceptionFrames,
                activeThreads,
                allFrames,
                maxChainDepth,
                customAttributes,
                appProcessInfo,
                orientation,
                appBundleIdBytes,
                buildIdBytes,
                batteryLevel,
                batteryVelocity,
                proximityEnabled,
                usedRamBytes,
                diskUsedBytes,
                logBytes
            )
    );
    // Timestamp and session id are written directly as fields 1 and 2, ahead of the nested
    // messages, in the order the size method counts them.
    codedWriter.writeInt64(1, timestamp);
    codedWriter.writeBytes(2, ByteString.copyFromUtf8(sessionId));
    writeExceptionEvent(
        codedWriter,
        reportInfo,
        activeThread,
        exceptionFrames,
        activeThreads,
        allFrames,
        maxChainDepth,
        appBundleIdBytes,
        buildIdBytes,
        customAttributes,
        appProcessInfo,
        orientation
    );
    writeDeviceMessage(
        codedWriter,
        batteryLevel,
        batteryVelocity,
        proximityEnabled,
        orientation,
        usedRamBytes,
        diskUsedBytes
    );
    writeBuildId(codedWriter, logBytes);
  }

  /**
   * Writes field 3 of the event: the thread list, the custom attributes, the background flag when
   * process info exists, and the orientation.
   */
  private static void writeExceptionEvent(
      final CodedOutputStream codedWriter,
      ThrowableModel reportInfo,
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      Thread[] activeThreads,
      List<StackTraceElement[]> allFrames,
      int maxChainDepth,
      final ByteString appBundleIdBytes,
      final ByteString buildIdBytes,
      final Map<String, String> customAttributes,
      ActivityManager.RunningAppProcessInfo appProcessInfo,
      int orientation
  ) throws IOException {
    codedWriter.writeTag(3, 2);
    codedWriter.writeRawVarint32(
        sizeOfExceptionEvent(
            reportInfo,
            activeThread,
            exceptionFrames,
            activeThreads,
            allFrames,
            maxChainDepth,
            appBundleIdBytes,
            buildIdBytes,
            customAttributes,
            appProcessInfo,
            orientation
        )
    );
    writeThreadList(
        codedWriter,
        reportInfo,
        activeThread,
        exceptionFrames,
        activeThreads,
        allFrames,
        maxChainDepth,
        appBundleIdBytes,
        buildIdBytes
    );

    // Skipping an empty map matches the size method, where iterating an empty map adds nothing.
    if (customAttributes != null && !customAttributes.isEmpty()) {
      writeCustomAttributes(codedWriter, customAttributes);
    }

    if (appProcessInfo != null) {
      // Whether the process was not in the foreground
      codedWriter.writeBool(
          3,
          appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
      );
    }
    // Orientation is written unconditionally, even when zero.
    codedWriter.writeUInt32(4, orientation);
  }

  /**
   * Writes the thread list as field 1. The crashing thread comes first with importance 4 and
   * flagged frames, then each other thread with importance 0. After them come the exception chain
   * as field 2, a zero-valued signal message as field 3 and a binary entry as field 4.
   * activeThreads and allFrames are paired by index, so allFrames needs at least as many entries
   * as activeThreads, or List.get throws.
   */
  private static void writeThreadList(
      CodedOutputStream codedWriter,
      ThrowableModel reportInfo,
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      Thread[] activeThreads,
      List<StackTraceElement[]> allFrames,
      int maxChainDepth,
      ByteString appBundleIdBytes,
      ByteString buildIdBytes
  )
      throws IOException {
    codedWriter.writeTag(1, 2);
    codedWriter.writeRawVarint32(
        sizeOfThreadList(
            reportInfo,
            activeThread,
            exceptionFrames,
            activeThreads,
            allFrames,
            maxChainDepth,
            appBundleIdBytes,
            buildIdBytes
        )
    );
    writeThread(codedWriter, activeThread, exceptionFrames, 4, true);
    // allFrames.get(i) supplies the frames for activeThreads[i].
    for (int i = 0, length = activeThreads.length; i < length; i++) {
      writeThread(codedWriter, activeThreads[i], allFrames.get(i), 0, false);
    }
    // The chain starts at depth 1 and uses field 2 for its outermost exception; nested causes use
    // field 6.
    writeExceptionChain(codedWriter, reportInfo, 1, maxChainDepth, 2);

    // Signal message with zero values
    codedWriter.writeTag(3, 2);
    // The signal body length comes from sizeOfZeroFields and must track the three writes below.
    codedWriter.writeRawVarint32(sizeOfZeroFields());
    codedWriter.writeBytes(1, ZERO_VALUE);
    codedWriter.writeBytes(2, ZERO_VALUE);
    codedWriter.writeInt64(3, 0);

    // Fields 1 and 2 are fixed zeros, followed by the app bundle id and the optional build id.
    codedWriter.writeTag(4, 2);
    codedWriter.writeRawVarint32(sizeOfBuildId(appBundleIdBytes, buildIdBytes));
    codedWriter.writeInt64(1, 0);
    codedWriter.writeInt64(2, 0);
    codedWriter.writeBytes(3, appBundleIdBytes);
    if (buildIdBytes != null) {
      codedWriter.writeBytes(4, buildIdBytes);
    }
  }

  /**
   * Two zero int64 fields cost 2 bytes each (tag plus one-byte varint), followed by the bundle id
   * and, if non-null, the build id.
   */
  private static int sizeOfBuildId(final ByteString appBundleIdBytes, final ByteString buildIdBytes) {
    int size = 0;
    size += CodedOutputStream.computeInt64Size(1, 0);
    size += CodedOutputStream.computeInt64Size(2, 0);
    size += CodedOutputStream.computeBytesSize(3, appBundleIdBytes);
    if (buildIdBytes != null) {
      size += CodedOutputStream.computeBytesSize(4, buildIdBytes);
    }
    return size;
  }

  /**
   * Total body length of the field 10 event. Each nested message adds its tag, a varint holding
   * its length, and the body. E.g. a 200-byte exception event adds 1 + 2 + 200 = 203, because 200
   * exceeds 127 and needs a two-byte varint.
   */
  private static int sizeOfEventMessage(
      long timestamp,
      String sessionId,
      ThrowableModel reportInfo,
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      Thread[] activeThreads,
      List<StackTraceElement[]> allFrames,
      int maxChainDepth,
      Map<String, String> customAttributes,
      ActivityManager.RunningAppProcessInfo appProcessInfo,
      int orientation,
      final ByteString appBundleIdBytes,
      final ByteString buildIdBytes,
      Float batteryLevel,
      int batteryVelocity,
      boolean proximityEnabled,
      long usedRamBytes,
      long diskUsedBytes,
      final ByteString logBytes
  ) {
    int size = 0;
    size += CodedOutputStream.computeInt64Size(1, timestamp);
    size += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(sessionId));
    int appSize = sizeOfExceptionEvent(
        reportInfo,
        activeThread,
        exceptionFrames,
        activeThreads,
        allFrames,
        maxChainDepth,
        appBundleIdBytes,
        buildIdBytes,
        customAttributes,
        appProcessInfo,
        orientation
    );
    size += CodedOutputStream.computeTagSize(3);
    size += CodedOutputStream.computeRawVarint32Size(appSize);
    size += appSize;
    int deviceSize = sizeOfDeviceMessage(batteryLevel, batteryVelocity, proximityEnabled, orientation, usedRamBytes, diskUsedBytes);
    size += CodedOutputStream.computeTagSize(5);
    size += CodedOutputStream.computeRawVarint32Size(deviceSize);
    size += deviceSize;
    // Matches writeBuildId, which emits field 6 only for non-null logBytes.
    if (logBytes != null) {
      int logInfoSize = sizeOfLogBytes(logBytes);
      size += CodedOutputStream.computeTagSize(6);
      size += CodedOutputStream.computeRawVarint32Size(logInfoSize);
      size += logInfoSize;
    }
    return size;
  }

  /**
   * Mirrors writeExceptionEvent. A null customAttributes map adds nothing, and the background bool
   * counts only when appProcessInfo is non-null.
   */
  private static int sizeOfExceptionEvent(
      ThrowableModel reportInfo,
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      Thread[] activeThreads,
      List<StackTraceElement[]> allFrames,
      int maxChainDepth,
      final ByteString appBundleIdBytes,
      final ByteString buildIdBytes,
      Map<String, String> customAttributes,
      ActivityManager.RunningAppProcessInfo appProcessInfo,
      int orientation
  ) {
    int size = 0;
    int threadListSize = sizeOfThreadList(
        reportInfo,
        activeThread,
        exceptionFrames,
        activeThreads,
        allFrames,
        maxChainDepth,
        appBundleIdBytes,
        buildIdBytes
    );
    size += CodedOutputStream.computeTagSize(1);
    size += CodedOutputStream.computeRawVarint32Size(threadListSize);
    size += threadListSize;
    if (customAttributes != null) {
      for (Map.Entry<String, String> entry : customAttributes.entrySet()) {
        int keyValueSize = sizeOfKeyValueEntry(entry.getKey(), entry.getValue());
        size += CodedOutputStream.computeTagSize(2);
        size += CodedOutputStream.computeRawVarint32Size(keyValueSize);
        size += keyValueSize;
      }
    }
    if (appProcessInfo != null) {
      size += CodedOutputStream.computeBoolSize(
          3,
          appProcessInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
      );
    }
    size += CodedOutputStream.computeUInt32Size(4, orientation);
    return size;
  }

  /**
   * Mirrors writeThreadList: the crashing thread, every other thread, the exception chain, the
   * zero signal and the binary entry. Each is counted as tag plus varint length plus body.
   */
  private static int sizeOfThreadList(
      ThrowableModel reportInfo,
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      Thread[] activeThreads,
      List<StackTraceElement[]> allFrames,
      int maxChainDepth,
      final ByteString appBundleIdBytes,
      final ByteString buildIdBytes
  ) {
    int size = 0;
    int threadSize = sizeOfThread(activeThread, exceptionFrames, 4, true);
    size += CodedOutputStream.computeTagSize(1);
    size += CodedOutputStream.computeRawVarint32Size(threadSize);
    size += threadSize;
    for (int i = 0, length = activeThreads.length; i < length; i++) {
      int threadSizeOther = sizeOfThread(activeThreads[i], allFrames.get(i), 0, false);
      size += CodedOutputStream.computeTagSize(1);
      size += CodedOutputStream.computeRawVarint32Size(threadSizeOther);
      size += threadSizeOther;
    }
    // Starts at depth 1 with the same maxChainDepth the writer uses, so the cut-off point matches.
    int exceptionList = sizeOfExceptionChain(reportInfo, 1, maxChainDepth);
    size += CodedOutputStream.computeTagSize(2);
    size += CodedOutputStream.computeRawVarint32Size(exceptionList);
    size += exceptionList;

    int zeroFieldsSize = sizeOfZeroFields();
    // Signal message with zero values
    size += CodedOutputStream.computeTagSize(3);
    size += CodedOutputStream.computeRawVarint32Size(zeroFieldsSize);
    size += zeroFieldsSize;

    int binaryEntrySize = sizeOfBuildId(appBundleIdBytes, buildIdBytes);
    size += CodedOutputStream.computeTagSize(3);
    size += CodedOutputStream.computeRawVarint32Size(binaryEntrySize);
    size += binaryEntrySize;
    return size;
  }

  /**
   * A null value is sized as the empty string, matching writeCustomAttributes.
   */
  private static int sizeOfKeyValueEntry(final String key, final String value) {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(key));
    size += CodedOutputStream.computeBytesSize(2, ByteString.copyFromUtf8(value == null ? "" : value));
    return size;
  }

    /**
     * Each attribute becomes a field 2 entry with the key as field 1 and the value as field 2,
     * prefixed by sizeOfKeyValueEntry.
     */
    private static void writeCustomAttributes(
          CodedOutputStream codedWriter,
          Map<String, String> attributes
      ) throws IOException {
          for (Map.Entry<String, String> entry : attributes.entrySet()) {
              codedWriter.writeTag(2, 2);
              codedWriter.writeRawVarint32(sizeOfKeyValueEntry(entry.getKey(), entry.getValue()));
              codedWriter.writeBytes(1, ByteString.copyFromUtf8(entry.getKey()));
              // A null value is written as an empty string
              String value = entry.getValue();
              if (value == null) value = "";
              codedWriter.writeBytes(2, ByteString.copyFromUtf8(value));
          }
    }

  /**
   * Mirrors writeDeviceMessage. The float field counts only when batteryLevel is non-null.
   */
  private static int sizeOfDeviceMessage(
      Float batteryLevel,
      int batteryVelocity,
      boolean proximityEnabled,
      int orientation,
      long usedRamBytes,
      long diskUsedBytes
  ) {
    int size = 0;
    if (batteryLevel != null) {
      size += CodedOutputStream.computeFloatSize(1, batteryLevel);
    }
    size += CodedOutputStream.computeSInt32Size(2, batteryVelocity);
    size += CodedOutputStream.computeBoolSize(3, proximityEnabled);
    size += CodedOutputStream.computeUInt32Size(4, orientation);
    size += CodedOutputStream.computeInt64Size(5, usedRamBytes);
    size += CodedOutputStream.computeInt64Size(6, diskUsedBytes);
    return size;
  }

  /**
   * Writes the device message as field 5 of the event, holding battery, proximity, orientation,
   * RAM and disk values.
   */
  private static void writeDeviceMessage(
      final CodedOutputStream codedWriter,
      Float batteryLevel,
      int batteryVelocity,
      boolean proximityEnabled,
      int orientation,
      long usedRamBytes,
      long diskUsedBytes
  ) throws IOException {
    codedWriter.writeTag(5, 2);
    codedWriter.writeRawVarint32(
        sizeOfDeviceMessage(
            batteryLevel,
            batteryVelocity,
            proximityEnabled,
            orientation,
            usedRamBytes,
            diskUsedBytes
        )
    );
    if (batteryLevel != null) {
      codedWriter.writeFloat(1, batteryLevel);
    }
    // batteryVelocity uses sint32 ZigZag encoding, so small negative values stay short; e.g. -1
    // encodes as 1 in one byte.
    codedWriter.writeSInt32(2, batteryVelocity);
    codedWriter.writeBool(3, proximityEnabled);
    codedWriter.writeUInt32(4, orientation);
    codedWriter.writeInt64(5, usedRamBytes);
    codedWriter.writeInt64(6, diskUsedBytes);
  }

  /**
   * Keeps null as null so callers can skip optional fields.
   */
  private static ByteString toBytesOrNull(final String data) {
    return data == null ? null : ByteString.copyFromUtf8(data);
  }

  private static int sizeOfLogBytes(final ByteString logBytes) {
    return CodedOutputStream.computeBytesSize(1, logBytes);
  }

  /**
   * Writes the log bytes as nested field 6 holding field 1, and writes nothing when logBytes is
   * null.
   */
  private static void writeBuildId(
      final CodedOutputStream codedWriter,
      final ByteString logBytes
  ) throws IOException {
    if (logBytes != null) {
      codedWriter.writeTag(6, 2);
      codedWriter.writeRawVarint32(sizeOfLogBytes(logBytes));
      codedWriter.writeBytes(1, logBytes);
    }
  }

  /**
   * Size of one exception level and, recursively, its causes. It counts the class name, the
   * optional message, and each frame as a field 4 message. It then adds either the nested cause or
   * an overflow count.
   */
  private static int sizeOfExceptionChain(final ThrowableModel e, int depth, int maxDepth) {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(1, ByteString.copyFromUtf8(e.className));
    String localizedMessage = e.message;
    if (localizedMessage != null) {
      size += CodedOutputStream.computeBytesSize(3, ByteString.copyFromUtf8(localizedMessage));
    }
    for (StackTraceElement element : e.stackTrace) {
      int typeSize = sizeOfFrame(element, true);
      size += CodedOutputStream.computeTagSize(4);
      size += CodedOutputStream.computeRawVarint32Size(typeSize);
      size += typeSize;
    }
    final ThrowableModel cause = e.cause;
    if (cause != null) {
      // Causes nest until depth reaches maxDepth; past that, only the number of remaining causes
      // is recorded in field 7. E.g. with maxDepth 8, a chain of 10 throwables nests 8 levels, and
      // the 8th records 2.
      if (depth < maxDepth) {
        int exceptionSize = sizeOfExceptionChain(cause, depth + 1, maxDepth);
        size += CodedOutputStream.computeTagSize(6);
        size += CodedOutputStream.computeRawVarint32Size(exceptionSize);
        size += exceptionSize;
      } else {
        int chainTooLongOverflowCount = 0;
        ThrowableModel cause1 = cause;
        while (cause1 != null) {
          cause1 = cause1.cause;
          chainTooLongOverflowCount++;
        }
        size += CodedOutputStream.computeUInt32Size(
            7,
            chainTooLongOverflowCount
        );
      }
    }
    return size;
  }

  /**
   * Writes one exception level under fieldNumber and recurses for its cause with field 6. Each
   * level re-sizes its own subtree for the length prefix, so sizing work repeats per level,
   * bounded by the depth cap.
   */
  private static void writeExceptionChain(
      final CodedOutputStream codedWriter,
      final ThrowableModel e,
      int depth,
      int maxDepth,
      int fieldNumber
  ) throws IOException {
    codedWriter.writeTag(fieldNumber, 2);
    codedWriter.writeRawVarint32(sizeOfExceptionChain(e, depth, maxDepth));
    codedWriter.writeBytes(1, ByteString.copyFromUtf8(e.className));

    final String localizedMessage = e.message;
    if (localizedMessage != null) {
      codedWriter.writeBytes(3, ByteString.copyFromUtf8(localizedMessage));
    }

    for (StackTraceElement element : e.stackTrace) {
      writeFrame(codedWriter, 4, element, true);
    }

    final ThrowableModel cause = e.cause;
    if (cause != null) {
      // Uses the same cut-off and counting as sizeOfExceptionChain, keeping the prefix equal to
      // the bytes written.
      if (depth < maxDepth) {
        writeExceptionChain(codedWriter, cause, depth + 1, maxDepth, 6);
      } else {
        int chainTooLongOverflowCount = 0;
        ThrowableModel cause1 = cause;
        while (cause1 != null) {
          cause1 = cause1.cause;
          chainTooLongOverflowCount++;
        }
        codedWriter.writeUInt32(7, chainTooLongOverflowCount);
      }
    }
  }

  /**
   * Two one-byte "0" strings cost 3 bytes each (tag, length, data) and a zero int64 costs 2, so
   * the body is 8 bytes.
   */
  private static int sizeOfZeroFields() {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(
        1,
        ZERO_VALUE
    );
    size += CodedOutputStream.computeBytesSize(
        2,
        ZERO_VALUE
    );
    size += CodedOutputStream.computeInt64Size(3, 0);
    return size;
  }

  /**
   * Field 1 is sized as a clamped line number only for native frames, and as 0 otherwise. Field 4
   * appears only for non-native frames with a positive line number.
   */
  private static int sizeOfFrame(final StackTraceElement element, boolean importantFrame) {
    int size = 0;
    size += element.isNativeMethod()
        ? CodedOutputStream.computeInt64Size(
            1,
            (long) Math.max(element.getLineNumber(), 0)
        )
        : CodedOutputStream.computeInt64Size(
            1,
            0
        );
    size += CodedOutputStream.computeBytesSize(
        2,
        ByteString.copyFromUtf8(element.getClassName() + "." + element.getMethodName())
    );
    if (element.getFileName() != null) {
      size += CodedOutputStream.computeBytesSize(
          3,
          ByteString.copyFromUtf8(element.getFileName())
      );
    }
    if (!element.isNativeMethod() && element.getLineNumber() > 0) {
      size += CodedOutputStream.computeInt64Size(
          4,
          (long) element.getLineNumber()
      );
    }
    size += CodedOutputStream.computeUInt32Size(
        5,
        importantFrame ? 2 : 0
    );
    return size;
  }

  /**
   * Writes one frame as a nested message under fieldNumber. Field 2 joins class and method name
   * with a dot, e.g. "a.B" and "run" give "a.B.run". The file name is skipped when null.
   */
  private static void writeFrame(
      final CodedOutputStream codedWriter,
      int fieldNumber,
      final StackTraceElement element,
      boolean importantFrame
  ) throws IOException {
    codedWriter.writeTag(fieldNumber, 2);
    codedWriter.writeRawVarint32(sizeOfFrame(element, importantFrame));
    // Negative line numbers are clamped to 0 for native frames.
    if (element.isNativeMethod()) {
      codedWriter.writeInt64(
          1,
          (long) Math.max(element.getLineNumber(), 0)
      );
    } else {
      codedWriter.writeInt64(1, 0);
    }
    codedWriter.writeBytes(
        2,
        ByteString.copyFromUtf8(element.getClassName() + "." + element.getMethodName())
    );

    if (element.getFileName() != null) {
      codedWriter.writeBytes(
          3,
          ByteString.copyFromUtf8(element.getFileName())
      );
    }

    if (!element.isNativeMethod() && element.getLineNumber() > 0) {
      codedWriter.writeInt64(
          4,
          (long) element.getLineNumber()
      );
    }
    // Frames of the crashing thread and of the exception chain carry 4 here; frames of other
    // threads carry 0.
    codedWriter.writeUInt32(
        5,
        importantFrame ? 4 : 0
    );
  }

  /**
   * Size of one thread message: name, importance, and each frame counted as a field 3 tag, varint
   * length and body.
   */
  private static int sizeOfThread(
      Thread activeThread,
      StackTraceElement[] exceptionFrames,
      int importance,
      boolean importantFrame
  ) {
    int size = 0;
    size += CodedOutputStream.computeBytesSize(
        1,
        ByteString.copyFromUtf8(activeThread.getName())
    );
    size += CodedOutputStream.computeUInt32Size(2, importance);
    for (StackTraceElement element : exceptionFrames) {
      int typeSize = sizeOfFrame(element, importantFrame);
      size += CodedOutputStream.computeTagSize(3);
      size += CodedOutputStream.computeRawVarint32Size(typeSize);
      size += typeSize;
    }
    return size;
  }

  /**
   * Writes one thread as field 1 of the thread list, with its frames as field 3 entries flagged by
   * importantFrame.
   */
  private static void writeThread(
      final CodedOutputStream codedWriter,
      final Thread thread,
      final StackTraceElement[] exceptionFrames,
      int importance,
      boolean importantFrame
  ) throws IOException {
    codedWriter.writeTag(1, 2);
    codedWriter.writeRawVarint32(sizeOfThread(thread, exceptionFrames, importance, importantFrame));

    codedWriter.writeBytes(
        1,
        ByteString.copyFromUtf8(thread.getName())
    );

    codedWriter.writeUInt32(2, importance);
    for (StackTraceElement element : exceptionFrames) {
      writeFrame(codedWriter, 3, element, importantFrame);
    }
  }
}
