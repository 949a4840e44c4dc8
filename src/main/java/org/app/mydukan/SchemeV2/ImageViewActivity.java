/*
 * Displays the file named by the imageUrl extra. URLs whose extension contains pdf go to another
 * app through an ACTION_VIEW intent; anything else is loaded into the image view by Glide with a
 * cross-fade. The back button finishes the activity.
 */
package org.app.mydukan.SchemeV2;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

import org.app.mydukan.R;

public class ImageViewActivity extends AppCompatActivity {
    AppCompatImageView imageView, backButton;
    String imageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_view);
        imageView = findViewById(R.id.imageViewPic);
        backButton = findViewById(R.id.toolbar_back);
        imageUrl = getIntent().getStringExtra("imageUrl");
        if (imageUrl != null) {
            // The extension is the last dot-separated piece of the last slash-separated segment.
            // For .../docs/offer.pdf it is pdf and the file opens externally; for a/b/photo.jpg it
            // is jpg and Glide shows it. The match is a substring test, and a name with no dot is
            // tested whole.
            Log.i("total", "" + (imageUrl.split("/")).length);
            Log.i("total", "" + (imageUrl.split("/")[imageUrl.split("/").length - 1].split("\\.")).length);
            // PDFs are opened externally, anything else is shown as an image
            if (imageUrl.split("/")[imageUrl.split("/").length - 1].split("\\.")[imageUrl.split("/")[imageUrl.split("/").length - 1].split("\\.").length - 1].contains("pdf")) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(imageUrl));
                startActivity(intent);
            } else {
                Glide.with(this).load(imageUrl).crossFade().into(imageView);
            }
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
