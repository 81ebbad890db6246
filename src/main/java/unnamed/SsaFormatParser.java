package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

public final class SsaFormatParser {

  public final int startIndex;
  public final int endIndex;
  public final int styleIndex;
  public final int textIndex;
  public final int formatFieldsLength;

  public SsaFormatParser(
      int startIndex, int endIndex, int styleIndex, int textIndex, int formatFieldsLength) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.styleIndex = styleIndex;
    this.textIndex = textIndex;
    this.formatFieldsLength = formatFieldsLength;
  }

  @Nullable
  public static SsaFormatParser parse(String formatLine) {
    Preconditions.checkArgument(formatLine.startsWith("Format:"));
    String[] values = TextUtils.split(formatLine.substring(7), ",");
    int startIndex = -1;
    int endIndex = -1;
    int styleIndex = -1;
    int textIndex = -1;
    for (int i = 0; i < values.length; i++) {
      switch (StringUtils2.toLowerInvariant(values[i].trim())) {
        case "start":
          startIndex = i;
          break;
        case "end":
          endIndex = i;
          break;
        case "style":
          styleIndex = i;
          break;
        case "text":
          textIndex = i;
          break;
        default:
          // Do nothing.
          break;
      }
    }
    if (!(startIndex == -1 || endIndex == -1 || textIndex == -1)) {
      return new SsaFormatParser(startIndex, endIndex, styleIndex, textIndex, values.length);
    }
    return null;
  }
}
