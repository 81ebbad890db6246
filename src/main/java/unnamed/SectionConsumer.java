package unnamed;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;

public interface SectionConsumer {
    
    void consume(ByteSection section, LoadOptions loadOptions, TsPayloadReader.TrackIdGenerator input);

    void onChunk(DataChunk rawChunk);
}
