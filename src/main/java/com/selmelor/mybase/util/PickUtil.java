/*
 * Opens pickerview dialogs. The first is a two-column province and city-area picker built from one
 * string-array resource. The second is a year-month-day date picker. CityChooseUtil splits each
 * resource line into six fields and groups rows by province name in first-seen order. It passes
 * the chosen row's names and codes to a listener, and it maps codes back to names by scanning the
 * same rows.
 */
package com.selmelor.mybase.util;

import android.content.Context;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.selmelor.mybase.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选择器：省市区、日期
 */
public class PickUtil {

    /**
     * 省市区选择。数据为R.array.mybase_city_area，每条"省编码,省,市编码,市,区编码,区"
     */
    public static class CityChooseUtil {

        /**
         * Shared instance that holds no state, so each call re-reads the resource.
         */
        private static final CityChooseUtil instance = new CityChooseUtil();

        public static CityChooseUtil getInstance() {
            return instance;
        }

        /**
         * Re-read and re-split on every call. split drops trailing empty fields, so a line missing
         * its last values gives a shorter array, and indexing it later throws.
         */
        private static List<String[]> areas(Context context) {
            List<String[]> list = new ArrayList<>();
            for (String line : context.getResources().getStringArray(R.array.mybase_city_area)) {
                list.add(line.split(","));
            }
            return list;
        }

        /**
         * 第一列选省，第二列选该省的"市 区"，确定后回调名称和编码
         */
        public void initCity(Context context, OnSelectCityListener listener) {
            List<String[]> areas = areas(context);
            List<String> provinces = new ArrayList<>();
            List<List<String>> provinceAreas = new ArrayList<>();
            List<List<String[]>> provinceRows = new ArrayList<>();
            // Rows of one province need not be adjacent: indexOf finds the existing slot, so
            // provinceAreas and provinceRows stay index-aligned with provinces. E.g. rows A, B, A
            // give provinces [A, B] with two entries under A.
            for (String[] row : areas) {
                int index = provinces.indexOf(row[1]);
                if (index < 0) {
                    provinces.add(row[1]);
                    provinceAreas.add(new ArrayList<>());
                    provinceRows.add(new ArrayList<>());
                    index = provinces.size() - 1;
                }
                provinceAreas.get(index).add(row[3] + " " + row[5]);
                provinceRows.get(index).add(row);
            }
            OptionsPickerView<String> picker = new OptionsPickerBuilder(context, (options1, options2, options3, v) -> {
                // options1 picks the province and options2 the row within it, the same indexes
                // used to build provinceAreas, so the returned row matches the label shown.
                String[] row = provinceRows.get(options1).get(options2);
                listener.onSelectCity(row[1], row[0], row[3], row[2], row[5], row[4]);
            }).build();
            // Only two lists are given, so the picker shows two columns and options3 plays no
            // part.
            picker.setPicker(provinces, provinceAreas);
            picker.show();
        }

        /**
         * 由省市区编码查名称，查不到的为空串
         */
        public void getCityName(Context context, String provinceCode, String cityCode, String areaCode, OnCityNameListener listener) {
            String province = "";
            String city = "";
            String area = "";
            // Every row is scanned, and later matches overwrite earlier ones. Each level's code is
            // matched on its own, so a city code is found even when the province code does not
            // match that row.
            for (String[] row : areas(context)) {
                if (row[0].equals(provinceCode)) province = row[1];
                if (row[2].equals(cityCode)) city = row[3];
                if (row[4].equals(areaCode)) area = row[5];
            }
            listener.onCityName(province, city, area);
        }

        public interface OnSelectCityListener {
            void onSelectCity(String province, String provinceCode, String city, String cityCode, String area, String areaCode);
        }

        public interface OnCityNameListener {
            void onCityName(String province, String city, String area);
        }
    }

    /**
     * 选择年月日
     */
    public static class TimeChooseUtil {

        public static void chooseTime(Context context, OnChooseTimeListener listener) {
            new TimePickerBuilder(context, (date, v) -> listener.onChooseTime(date))
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .build()
                    .show();
        }

        public interface OnChooseTimeListener {
            void onChooseTime(Date date);
        }
    }
}
