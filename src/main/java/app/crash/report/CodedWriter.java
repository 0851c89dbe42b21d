package app.crash.report;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The protobuf writer the report sections are written with: protobuf's own encoder, with the size
 * methods the writers count their message lengths by.
 */
final class CodedWriter {
  private final CodedOutputStream out;

  CodedWriter(final OutputStream stream) {
    this.out = CodedOutputStream.newInstance(stream);
  }

  void writeTag(int fieldNumber, int wireType) throws IOException {
    out.writeTag(fieldNumber, wireType);
  }

  void writeRawVarint32(int value) throws IOException {
    out.writeUInt32NoTag(value);
  }

  void writeBytes(int fieldNumber, ByteString value) throws IOException {
    out.writeBytes(fieldNumber, value);
  }

  void writeBool(int fieldNumber, boolean value) throws IOException {
    out.writeBool(fieldNumber, value);
  }

  void writeFloat(int fieldNumber, float value) throws IOException {
    out.writeFloat(fieldNumber, value);
  }

  void writeInt32(int fieldNumber, int value) throws IOException {
    out.writeInt32(fieldNumber, value);
  }

  void writeInt64(int fieldNumber, long value) throws IOException {
    out.writeInt64(fieldNumber, value);
  }

  void writeSInt32(int fieldNumber, int value) throws IOException {
    out.writeSInt32(fieldNumber, value);
  }

  void writeUInt32(int fieldNumber, int value) throws IOException {
    out.writeUInt32(fieldNumber, value);
  }

  static int computeTagSize(int fieldNumber) {
    return CodedOutputStream.computeTagSize(fieldNumber);
  }

  static int computeRawVarint32Size(int value) {
    return CodedOutputStream.computeUInt32SizeNoTag(value);
  }

  static int computeBytesSize(int fieldNumber, ByteString value) {
    return CodedOutputStream.computeBytesSize(fieldNumber, value);
  }

  static int computeBoolSize(int fieldNumber, boolean value) {
    return CodedOutputStream.computeBoolSize(fieldNumber, value);
  }

  static int computeFloatSize(int fieldNumber, float value) {
    return CodedOutputStream.computeFloatSize(fieldNumber, value);
  }

  static int computeInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeInt32Size(fieldNumber, value);
  }

  static int computeInt64Size(int fieldNumber, long value) {
    return CodedOutputStream.computeInt64Size(fieldNumber, value);
  }

  static int computeSInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeSInt32Size(fieldNumber, value);
  }

  static int computeUInt32Size(int fieldNumber, int value) {
    return CodedOutputStream.computeUInt32Size(fieldNumber, value);
  }
}
