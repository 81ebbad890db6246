package unnamed;

import androidx.annotation.Nullable;

public interface TextProvider {

    @Nullable
    String getText();

}
