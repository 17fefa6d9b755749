/*
 * Abstract binding base for a next-video card: it keeps the title text, thumbnail image and
 * round-corner progress bar views, and holds the bindable content and action handler that
 * subclasses fill through setContent and setListener.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.galsato.contono.app.ui.video.NextVideoFragment;
import com.galsato.contono.domain.model.ContentModel;

public abstract class NextVideoBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView thumbnailView;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  /**
   * Read by the concrete binding's executeBindings when the content bit is dirty; null clears the
   * title and the image URL.
   */
  @Bindable
  public ContentModel mContent;

  /**
   * Read when a tap arrives rather than at bind time, so a replacement handles the next tap.
   */
  @Bindable
  public NextVideoFragment.ActionHandler mListener;

  public NextVideoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView thumbnailView, RoundCornerProgressBar progressBar,
      ImageView shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.thumbnailView = thumbnailView;
    this.progressBar = progressBar;
  }

  public abstract void setContent(@Nullable ContentModel content);

  public abstract void setListener(@Nullable NextVideoFragment.ActionHandler listener);
}
