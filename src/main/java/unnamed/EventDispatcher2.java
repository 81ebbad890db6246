package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface EventDispatcher2 {

  <T> void dispatch(T data, @Nullable ValueHolder<T> valueAnimation);

  void dispatchAll(KeyPath rootKey,
                   int currentDepth,
                   List<KeyPath> fullyResolvedKeys,
                   KeyPath resolvedKey);


}
