/*
 * Binds HomeModel items into detail rows that show optional text and an image. Text passes through
 * makeSpannable, which strips <b>...</b> tags and puts a bold typeface span over each enclosed
 * section. An image comes from a drawable resource, or from an asset file when the url is not
 * empty. Tapping an asset image starts MenuGambarDetailActivity with that asset path in the
 * "image" extra.
 */
package com.lanvitro.world.team_06.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_06.MenuGambarDetailActivity;
import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_06.model.HomeModel;
import com.lanvitro.world.team_06.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_menu_text_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final HomeModel model = getItem(holder.getAdapterPosition());

        // A null text hides the view, while an empty string still shows it with no content.
        if (model.getText() != null) {
            holder.tvText.setVisibility(View.VISIBLE);
            holder.tvText.setText(makeSpannable(model.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
        } else {
            holder.tvText.setVisibility(View.GONE);
        }

        // An empty url loads the drawable resource id, and this branch clears the tap listener.
        if(model.getUrl().equals("")) {
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
            holder.ivImage.setOnClickListener(null);
        } else {
            try {
                // The url is a path inside the assets folder, and the same string is passed to the
                // detail screen so it can open the same file.
                InputStream ims = context.getAssets().open(model.getUrl());
                Drawable d = Drawable.createFromStream(ims, null);
                holder.ivImage.setImageDrawable(d);
                ims.close();
                // Only asset images are tappable. The listener is set after the image loads, so a
                // failed open skips this step.
                holder.ivImage.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(context, MenuGambarDetailActivity.class);
                                i.putExtra("image", model.getUrl());
                                context.startActivity(i);
                            }
                        });
            } catch(IOException ex) {
                // A failed open only logs the stack trace; the text bound above stays in place.
                ex.printStackTrace();
            }
        }
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            ivImage = view.findViewById(R.id.ivImage);
            tvText = view.findViewById(R.id.tvText);
        }
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedItem) {
        this.selectedPosition = selectedItem;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }

    /**
     * Returns the input with each regex match replaced by its inner text, and that inner text made
     * bold. The inner text is cut using the lengths of search and end, so every match must begin
     * with search and end with end. Example: "a <b>x</b> c" with "<b>(.+?)</b>" gives "a x c" with
     * "x" bold.
     */
    public SpannableStringBuilder makeSpannable(String string, String regex, String search, String end) {
        StringBuffer strBuff = new StringBuffer();
        final SpannableStringBuilder strBuilder = new SpannableStringBuilder();


        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(string);

        while (matcher.find()) {
            // strBuff is cleared on each pass so it holds only the text between the previous match
            // and this one, plus the inner text, which is then appended once to strBuilder.
            strBuff.setLength(0);
            String matching = matcher.group();
            // For "<b>x</b>" (length 8), this takes substring(3, 4), which is "x".
            String inner = matching.substring(search.length(),
                    matching.length() - end.length());
            // inner is quoted, so a "$" or "\" inside it stays literal text.
            matcher.appendReplacement(strBuff, Matcher.quoteReplacement(inner));

            strBuilder.append(strBuff.toString());
            // The inner text is the last part appended, so it runs from the builder's length minus
            // its own length up to the end. After "a x" is appended, startIdx is 2 and endIdx is
            // 3.
            int startIdx = strBuilder.length() - inner.length();
            int endIdx = strBuilder.length();

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge outside the bold
            // span.
            strBuilder.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), startIdx, endIdx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        strBuff.setLength(0);
        // appendTail adds the text after the last match. With no match at all, it adds the whole
        // input and the result has no spans.
        matcher.appendTail(strBuff);
        strBuilder.append(strBuff.toString());

        return strBuilder;
    }
}
