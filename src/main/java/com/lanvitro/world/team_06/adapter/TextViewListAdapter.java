/*
 * Binds TextViewModel items into rows with a title and an HTML description whose links can be
 * tapped. The title view hides when its text is empty, and the description is parsed with
 * Html.fromHtml before it is set. makeSpannable offers a separate path that turns <b>...</b>
 * sections into bold spans without HTML parsing. selectedPosition is only stored and returned
 * through its getter and setter.
 */
package com.lanvitro.world.team_06.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_06.R;
import com.lanvitro.world.team_06.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_06.model.MenuModel;
import com.lanvitro.world.team_06.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public TextViewListAdapter(Activity context, OnItemClickListener listener) {
        mListener = listener;
        this.context = context;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        return new ViewHolder(layoutInflater.inflate(R.layout.item_textview_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TextViewModel model = getItem(holder.getAdapterPosition());

        // An empty title hides the view. The text is still set afterwards, so a reused holder does
        // not keep an old title.
        holder.tvTitle.setVisibility(model.getTitle().equals("") ? View.GONE : View.VISIBLE);
        // Link spans from the parsed HTML respond to taps only when the TextView uses
        // LinkMovementMethod.
        holder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tvDesc.setLinksClickable(true);
        // Html.fromHtml turns tags in the description into spans, so anchors become URL spans that
        // the movement method can open.
        holder.tvDesc.setText(Html.fromHtml(model.getDesc()));
        holder.tvTitle.setText(model.getTitle());

    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvDesc = view.findViewById(R.id.tvDesc);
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
     * Strips the search and end markers from each regex match and puts a bold span over what
     * remains. Example: "<b>hi</b> there" with "<b>(.+?)</b>" yields "hi there" with "hi" bold.
     * The reluctant .+? makes "<b>a</b><b>b</b>" two matches, and "<b></b>" is not matched because
     * .+ needs at least one character.
     */
    public SpannableStringBuilder makeSpannable(String string, String regex, String search, String end) {
        StringBuffer strBuff = new StringBuffer();
        final SpannableStringBuilder strBuilder = new SpannableStringBuilder();


        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(string);

        while (matcher.find()) {
            // Reset for each match so that only the newest segment is appended to strBuilder.
            strBuff.setLength(0);
            String matching = matcher.group();
            String inner = matching.substring(search.length(),
                    matching.length() - end.length());
            // inner is quoted, so a "$" or "\" in it stays literal text.
            matcher.appendReplacement(strBuff, Matcher.quoteReplacement(inner));

            strBuilder.append(strBuff.toString());
            // The bold range is the tail just appended: after "hi" the length is 2, so the span
            // covers 0 to 2.
            int startIdx = strBuilder.length() - inner.length();
            int endIdx = strBuilder.length();

            strBuilder.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), startIdx, endIdx,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        strBuff.setLength(0);
        // Adds any text after the last match, or the whole input when nothing matched.
        matcher.appendTail(strBuff);
        strBuilder.append(strBuff.toString());

        return strBuilder;
    }
}
