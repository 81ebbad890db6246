package unnamed;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Collections;
import java.util.List;

/** Extracts individual samples from DVB subtitle streams. */
public final class DvbSubtitleReader implements ElementaryStreamReader {

  public final List<TsPayloadReader.DvbSubtitleInfo> readers;
  public final TrackOutput[] outputs;

  public boolean started;
  public int bytesWritten;
  public long timeUs;

  public int pendingSections;

  public DvbSubtitleReader(List<TsPayloadReader.DvbSubtitleInfo> readers) {
    this.readers = readers;
    outputs = new TrackOutput[readers.size()];
    timeUs = C.TIME_UNSET;
  }

  @Override
  public void seek(long timeUs, int flags) {
    if ((flags & TsPayloadReader.FLAG_DATA_ALIGNMENT_INDICATOR) == 0) {
      return;
    }

    started = true;
    if (timeUs != C.TIME_UNSET) {
      this.timeUs = timeUs;
    }
    bytesWritten = 0;
    pendingSections = 2;
  }

  @Override
  public void init() {
    if (started) {
      if (timeUs != C.TIME_UNSET) {
        for (TrackOutput output : outputs) {
          output.sampleMetadata(timeUs, C.BUFFER_FLAG_KEY_FRAME, bytesWritten, 0, null);
        }
      }
      started = false;
    }
  }

  @Override
  public void reset() {
    started = false;
    timeUs = C.TIME_UNSET;
  }

  @Override
  public void createTracks(LoadOptions output, TsPayloadReader.TrackIdGenerator idGenerator) {
    for (int i = 0; i < outputs.length; i++) {
      TsPayloadReader.DvbSubtitleInfo subtitleInfo = readers.get(i);
      idGenerator.generateNewId();
      TrackOutput track = output.track(idGenerator.getTrackId(), C.TRACK_TYPE_TEXT);
      Format format =
          new Format.Builder()
              .setId(idGenerator.getFormatId())
              .setSampleMimeType(MimeTypes.APPLICATION_DVBSUBS)
              .setInitializationData(Collections.singletonList(subtitleInfo.initializationData))
              .setLanguage(subtitleInfo.language)
              .build();
      track.format(format);
      outputs[i] = track;
    }
  }

  @Override
  public void consumePacket(BitSource pes) {
    if (!started) {
      return;
    }
    if (pendingSections != 2 || checkSection(pes, 0x20)) {
      if (pendingSections != 1 || checkSection(pes, 0x00)) {
        int dataPosition = pes.getBytePosition();
        int bytesAvailable = pes.bytesLeft();
        for (TrackOutput output : outputs) {
          pes.skipBytes(dataPosition - pes.getBytePosition());
          output.sampleData(pes, bytesAvailable);
        }
        bytesWritten += bytesAvailable;
      }
    }
  }

  public final boolean checkSection(BitSource pes, int expectedTag) {
    if (pes.bytesLeft() == 0) {
      return false;
    }
    if (pes.getTag() != expectedTag) {
      started = false;
    }
    pendingSections--;
    return started;
  }

}
