package com.telratia.moudle_yingxiao.ff;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class TextProperty{
    /**
     * Holds at most 1024 wrapped lines; one more throws ArrayIndexOutOfBoundsException.
     */
    private String[] context = new String[1024];
    private int heigt;

    public TextProperty(int seyegth, InputStreamReader textStr) throws Exception{
        int heigth=0;
        BufferedReader reader=new BufferedReader(textStr);
        String temp;
        while ((temp=reader.readLine())!=null){
            // With seyegth 10, a 25-char line gives 10, 10 and 5 chars. A 20-char line gives 10
            // and 10.
            if (temp.length()>seyegth){//将文字过长的替换
                int hight=0;
                while ((hight+seyegth)<temp.length()){
                    context[heigth]=temp.substring(hight,hight+seyegth);
                    hight=hight+seyegth;
                    heigth++;
                }
                //把换行后末尾的一行放到新的一行

                context[heigth]=temp.substring(hight,temp.length());
                heigth++;
            }else {
                context[heigth]=temp;
                heigth++;
            }
        }
        // Number of filled entries; everything past it stays null.
        heigt=heigth;
        textStr.close();
        reader.close();
    }

    public int getHeigt(){
        return heigt;
    }
    /**
     * Returns the array itself, so read only the first getHeigt() entries.
     */
    public String[] getContext(){
        return context;
    }

}
