package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends BaseDrawable {

  public int cachedWidth = 0;
  public int cachedHeight = 0;
  public Path path = new Path();

  @Override
  public void draw(@NonNull Canvas canvas) {
    Rect rect = getBounds();
    int w = rect.width();
    int h = rect.height();

    if (cachedWidth != w || cachedHeight != h) {
      int triangle = 30 * w / 225;
      path.reset();
      float factor = (float) (triangle * Math.sin(Math.PI / 4));
      float diff = (float) (triangle / Math.sin(Math.PI / 4));
      path.moveTo((float) (w / 2), h);
      path.lineTo(0, (float) (h / 2));
      path.lineTo(factor, (float) (h / 2) - factor);
      path.lineTo((float) (w / 2) - triangle / 2, h - diff - triangle / 2);
      path.lineTo((float) (w / 2) - triangle / 2, 0);
      path.lineTo((float) (w / 2) + triangle / 2, 0);
      path.lineTo((float) (w / 2) + triangle / 2, h - diff - triangle / 2);
      path.lineTo(w - factor, ((float) (h / 2) - factor));
      path.lineTo(w, (float) (h / 2));
      path.close();

      cachedWidth = w;
      cachedHeight = h;
    }

    canvas.drawPath(path, paint);
  }
}
