package unnamed;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

public interface SubtitleDecoder
    extends MediaDecoder<SubtitleInputBuffer, SubtitleOutputBuffer, SubtitleDecoderException> {

  void setPositionUs(long positionUs);
}
