/*
 * Shows text styles as image tiles with a title label and highlights the label whose title equals
 * cacheStr. cacheStr starts from MyApplication.appTextStyleStr when that is set. A tap stores the
 * tapped title there, passes it to titlteBarSet and rebinds only the previous and new rows tracked
 * by mPosition. getStr returns the bean at mPosition, and setList with a tag changes the tag
 * before reloading the rows.
 */
package com.cynemex.ai49.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ytkyangge.huihua.R;
import com.cynemex.ai49.MyApplication;
import com.cynemex.ai49.entity.CreativeDefaultBean;

import java.util.List;

public class TextStyleAdapter extends BaseRecyclerAdapter<CreativeDefaultBean> {


    public int mPosition=0;
    public int mTag=1;

    /**
     * Title of the selected style; the highlight is decided by matching this title, not by
     * mPosition.
     */
    public String cacheStr="";

    public TextStyleAdapter(Context context, List<CreativeDefaultBean> list,int mPosition,int mTag) {
        super(context, list);
        if (!TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)){
            cacheStr = MyApplication.getContext().appTextStyleStr;
        }

        this.mPosition=mPosition;
        this.mTag=mTag;

    }



    public interface OnTextStyleListener {
        void titlteBarSet(String str);
        void itemClickBack(int  position);
    }

    private TextStyleAdapter.OnTextStyleListener onItemClickListener;

    public void setOnItemClickListener(TextStyleAdapter.OnTextStyleListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final CreativeDefaultBean bean =  getList().get(position);



        RelativeLayout tv = (RelativeLayout) holder.itemView.findViewById(R.id.rootSearchHistory);

        TextView textView = (TextView) holder.itemView.findViewById(R.id.tv);

        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.img);

         tv.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 cacheStr=bean.title;
                 onItemClickListener.titlteBarSet(cacheStr);


                 // The previous index is saved first so that both the old and the new row rebind,
                 // clearing one highlight and drawing the other.
                 int temp=mPosition;
                 mPosition=position;
                 notifyItemChanged(temp);

                 notifyItemChanged(mPosition);


             }
         });
        // with no saved style, the first item of tag 1 is selected by default
        if (TextUtils.isEmpty(MyApplication.getContext().appTextStyleStr)&&position==0&&mTag==1){




            // Only when nothing is chosen yet does row 0 adopt its own title, so later binds of
            // row 0 compare normally against cacheStr.
            if (TextUtils.isEmpty(cacheStr)){
                cacheStr=bean.title;
                textView.setBackgroundResource(R.drawable.shapebg_25a6ff);


            }else {
                        textView.setBackgroundResource(cacheStr.equals(bean.title)?R.drawable.shapebg_25a6ff:R.drawable.shapebg_66000000);

            }
        }else {
            // Other rows, and every row once a saved style exists, are highlighted only when their
            // title equals cacheStr.
            textView.setBackgroundResource(cacheStr.equals(bean.title)?R.drawable.shapebg_25a6ff:R.drawable.shapebg_66000000);
        }


        imageView.setImageResource(bean.icon);

        textView.setText(bean.title);

    }


    /**
     * Returns the bean at mPosition when that index lies inside the list, and otherwise the first
     * bean; for example, mPosition 5 with 3 items returns item 0.
     */
    public CreativeDefaultBean getStr(){
        for (int i = 0; i <  getList().size(); i++) {
             if (mPosition==i){

                 return  getList().get(mPosition);
             }
        }
            return  getList().get(0);
    }

    /**
     * The tag is set before the reload, so any bind after it uses the new tag, which decides
     * whether row 0 may be selected by default.
     */
    public void setList(List<CreativeDefaultBean> list,int mTag) {

            this.mTag=mTag;
            setList(list);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.adapter_text_style, viewGroup, false);
        return new ViewHolder(view);
    }
}
