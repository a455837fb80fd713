package com.galtavex.sportinstructor;

import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ActionBarActivity implements Constants {

    // Переменные
    int screenWidth; // Ширина экрана телефона в пикселях
    TableLayout tableLayout;

    // Подсчёт разницы между измерениями
    private void counting(){

        // Очищаем значения
        clearValues();

        // Загрузка килограммы и фунты
        loadingKiloOrPounds();

        // Ширина колонок и стрелок таблицы
        int columnWidth = screenWidth / 16, // Ширина одной колонки
                arrowWidthHeight = columnWidth / 2, // Ширина и высота стрелки
                firstColumnWidth = columnWidth * 4; // Ширина первой колонки

        // Удаление всех строк в таблице
        tableLayout.removeAllViews();

        // Создание строки
        TableRow tableRow = new TableRow(this);
        // The row fills its parent. The whole grid is then placed inside this single row.
        FrameLayout.LayoutParams tableRowElement = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        tableRow.setLayoutParams(tableRowElement);
        tableLayout.addView(tableRow);

        // Создание таблицы из одного элемента таблицы
        GridLayout countingGrid = new GridLayout(this);
        // There are 16 columns: number, date, then seven value-and-arrow pairs (columns 2 through
        // 15). This count must match the spec indices used for every cell below, or GridLayout
        // will place views out of line.
        countingGrid.setColumnCount(16);
        countingGrid.setOrientation(GridLayout.HORIZONTAL);

        // Чтение файла
        JSONArray jsArray = loadJsonArray("sizes", 1);

        // With no data array, only the empty grid is attached: no header and no rows.
        if (jsArray != null) {
            // Количество измерений
            int len = jsArray.length();
            GridLayout.LayoutParams[] // Параметры элемента таблицы
                    paramsCountingCell = new GridLayout.LayoutParams[len],
                    paramsCountingCell1 = new GridLayout.LayoutParams[len],
                    paramsCountingCell2 = new GridLayout.LayoutParams[len],
                    paramsCountingCell2arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell3 = new GridLayout.LayoutParams[len],
                    paramsCountingCell3arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell4 = new GridLayout.LayoutParams[len],
                    paramsCountingCell4arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell5 = new GridLayout.LayoutParams[len],
                    paramsCountingCell5arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell6 = new GridLayout.LayoutParams[len],
                    paramsCountingCell6arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell7 = new GridLayout.LayoutParams[len],
                    paramsCountingCell7arrow = new GridLayout.LayoutParams[len],
                    paramsCountingCell8 = new GridLayout.LayoutParams[len],
                    paramsCountingCell8arrow = new GridLayout.LayoutParams[len];
            TextView[] cell = new TextView[len], cell1 = new TextView[len], cell2 = new TextView[len],
                    cell3 = new TextView[len], cell4  = new TextView[len], cell5 = new TextView[len],
                    cell6 = new TextView[len], cell7  = new TextView[len], cell8 = new TextView[len];
            ImageView[] imageView2 = new ImageView[len], imageView3 = new ImageView[len],
                    imageView4 = new ImageView[len], imageView5 = new ImageView[len],
                    imageView6 = new ImageView[len], imageView7 = new ImageView[len],
                    imageView8 = new ImageView[len];

            // Заголовок таблицы
            headAboutGridLayout(new String[]{getResources().getString(R.string.headNumber),
                    getResources().getString(R.string.headDate),
                    getResources().getString(R.string.headWeight),
                    getResources().getString(R.string.headRightHand),
                    getResources().getString(R.string.headLeftHand),
                    getResources().getString(R.string.headBreast),
                    getResources().getString(R.string.headPress),
                    getResources().getString(R.string.headRightFoot),
                    getResources().getString(R.string.headLeftFoot)},
                    new int[]{columnWidth, firstColumnWidth,
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5))),
                            (new Integer(new DecimalFormat("##").format(columnWidth * 1.5)))},
                    new GridLayout.Spec[] {GridLayout.spec(0), GridLayout.spec(1),
                            GridLayout.spec(2, 2), GridLayout.spec(4, 2), GridLayout.spec(6, 2),
                            GridLayout.spec(8, 2), GridLayout.spec(10, 2), GridLayout.spec(12, 2),
                            GridLayout.spec(14)}, 15);

            // One grid row per stored measurement, in array order. The row index i is also the
            // GridLayout row spec for every cell in it.
            for (int i = 0; i < len; i++) {
                // A JSONException on one row is logged, and the rest of that row's views are not
                // added. The loop then moves on to the next row.
                try {

                    // Предыдущий элемент в массиве
                    JSONObject objPrevious = null;

                    // The first row has no predecessor, so objPrevious stays null and the
                    // comparison block is skipped for it.
                    if (i > 0) {
                        objPrevious = jsArray.getJSONObject(i - 1);
                    }

                    // Элемент в массиве
                    JSONObject obj = jsArray.getJSONObject(i);

                    // Параметры номера
                    paramsCountingCell[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(0));
                    paramsCountingCell[i].width = columnWidth;
                    // Cell height is a fixed 120 pixels and is not scaled by screen density or
                    // width.
                    paramsCountingCell[i].height = 120;
                    paramsCountingCell[i].setGravity(Gravity.FILL);

                    // Параметры даты
                    paramsCountingCell1[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(1));
                    paramsCountingCell1[i].width = firstColumnWidth;
                    paramsCountingCell1[i].height = 120;
                    paramsCountingCell1[i].setGravity(Gravity.FILL);

                    // Параметры веса
                    paramsCountingCell2[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(2));
                    paramsCountingCell2[i].width = columnWidth;
                    paramsCountingCell2[i].height = 120;
                    paramsCountingCell2[i].setGravity(Gravity.FILL);

                    // Параметры стрелки веса
                    paramsCountingCell2arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(3));
                    paramsCountingCell2arrow[i].width = arrowWidthHeight;
                    paramsCountingCell2arrow[i].height = arrowWidthHeight;
                    // Arrow cells are only half a column square and sit at the end edge of their
                    // cell, next to the value on their left.
                    paramsCountingCell2arrow[i].setGravity(Gravity.END);

                    // Параметры для правой руки
                    paramsCountingCell3[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(4));
                    paramsCountingCell3[i].width = columnWidth;
                    paramsCountingCell3[i].height = 120;
                    paramsCountingCell3[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для правой руки
                    paramsCountingCell3arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(5));
                    paramsCountingCell3arrow[i].width = arrowWidthHeight;
                    paramsCountingCell3arrow[i].height = arrowWidthHeight;
                    paramsCountingCell3arrow[i].setGravity(Gravity.END);

                    // Параметры для левой руки
                    paramsCountingCell4[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(6));
                    paramsCountingCell4[i].width = columnWidth;
                    paramsCountingCell4[i].height = 120;
                    paramsCountingCell4[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для левой руки
                    paramsCountingCell4arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(7));
                    paramsCountingCell4arrow[i].width = arrowWidthHeight;
                    paramsCountingCell4arrow[i].height = arrowWidthHeight;
                    paramsCountingCell4arrow[i].setGravity(Gravity.END);

                    // Параметры для груди
                    paramsCountingCell5[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(8));
                    paramsCountingCell5[i].width = columnWidth;
                    paramsCountingCell5[i].height = 120;
                    paramsCountingCell5[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для груди
                    paramsCountingCell5arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(9));
                    paramsCountingCell5arrow[i].width = arrowWidthHeight;
                    paramsCountingCell5arrow[i].height = arrowWidthHeight;
                    paramsCountingCell5arrow[i].setGravity(Gravity.END);

                    // Параметры для пресса
                    paramsCountingCell6[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(10));
                    paramsCountingCell6[i].width = columnWidth;
                    paramsCountingCell6[i].height = 120;
                    paramsCountingCell6[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для пресса
                    paramsCountingCell6arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(11));
                    paramsCountingCell6arrow[i].width = arrowWidthHeight;
                    paramsCountingCell6arrow[i].height = arrowWidthHeight;
                    paramsCountingCell6arrow[i].setGravity(Gravity.END);

                    // Параметры для правой ноги
                    paramsCountingCell7[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(12));
                    paramsCountingCell7[i].width = columnWidth;
                    paramsCountingCell7[i].height = 120;
                    paramsCountingCell7[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для правой ноги
                    paramsCountingCell7arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(13));
                    paramsCountingCell7arrow[i].width = arrowWidthHeight;
                    paramsCountingCell7arrow[i].height = arrowWidthHeight;
                    paramsCountingCell7arrow[i].setGravity(Gravity.END);

                    // Параметры для левой ноги
                    paramsCountingCell8[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(14));
                    paramsCountingCell8[i].width = columnWidth;
                    paramsCountingCell8[i].height = 120;
                    paramsCountingCell8[i].setGravity(Gravity.FILL);

                    // Параметры стрелки для левой ноги
                    paramsCountingCell8arrow[i] = new GridLayout.LayoutParams(GridLayout.spec(i), GridLayout.spec(15));
                    paramsCountingCell8arrow[i].width = arrowWidthHeight;
                    paramsCountingCell8arrow[i].height = arrowWidthHeight;
                    paramsCountingCell8arrow[i].setGravity(Gravity.END);

                    // Номер
                    cell[i] = new TextView(this);

                    // Дата
                    cell1[i] = new TextView(this);

                    // Вес
                    cell2[i] = new TextView(this);

                    // Размер кисти правой руки
                    cell3[i] = new TextView(this);

                    // Размер кисти левой руки
                    cell4[i] = new TextView(this);

                    // Размер груди
                    cell5[i] = new TextView(this);

                    // Размер пресса
                    cell6[i] = new TextView(this);

                    // Размер ступни правой ноги
                    cell7[i] = new TextView(this);

                    // Размер ступни левой ноги
                    cell8[i] = new TextView(this);

                    // Вывод данных
                    cell[i].setText(String.valueOf(i + 1));
                    // currentDate must hold at least 8 characters; they are split as 4/2/2 with
                    // slashes, so "20150312" is shown as "2015/03/12". A shorter string throws
                    // StringIndexOutOfBoundsException, which the catch below does not handle.
                    cell1[i].setText(obj.getString("currentDate").substring(0, 4) + "/" + obj.getString("currentDate").substring(4, 6) +
                            "/" + obj.getString("currentDate").substring(6, 8));
                    // The weight text goes through poundsToKilos. The other fields are shown
                    // exactly as stored.
                    cell2[i].setText(String.valueOf(poundsToKilos(obj.getString("weight"))));
                    cell3[i].setText(String.valueOf(obj.getString("rightHand")));
                    cell4[i].setText(String.valueOf(obj.getString("leftHand")));
                    cell5[i].setText(String.valueOf(obj.getString("breast")));
                    cell6[i].setText(String.valueOf(obj.getString("press")));
                    cell7[i].setText(String.valueOf(obj.getString("rightFoot")));
                    cell8[i].setText(String.valueOf(obj.getString("leftFoot")));

                    // Стрелка веса
                    imageView2[i] = new ImageView(this);

                    // Стрелка для правой руки
                    imageView3[i] = new ImageView(this);

                    // Стрелка для левой руки
                    imageView4[i] = new ImageView(this);

                    // Стрелка для груди
                    imageView5[i] = new ImageView(this);

                    // Стрелка для пресса
                    imageView6[i] = new ImageView(this);

                    // Стрелка для правой ноги
                    imageView7[i] = new ImageView(this);

                    // Стрелка для левой ноги
                    imageView8[i] = new ImageView(this);

                    // The arrow for a pair of rows is drawn on the earlier row (i - 1), whose
                    // ImageView was already added to the grid on the previous pass. Setting its
                    // image now still updates what is shown. A larger value in row i puts the
                    // "down" image on row i - 1 and a smaller one puts "up"; equal values leave
                    // that row with no image. The last row never gets an arrow, because no later
                    // row compares against it.
                    if (objPrevious != null) {
                        // Стрелка для веса
                        if ((Integer.valueOf(obj.getString("weight")) -
                                Integer.valueOf(objPrevious.getString("weight"))) > 0) {
                            imageView2[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("weight")) -
                                Integer.valueOf(objPrevious.getString("weight")))
                                < 0) {
                            imageView2[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для правой руки
                        if ((Integer.valueOf(obj.getString("rightHand")) -
                                Integer.valueOf(objPrevious.getString("rightHand"))) > 0) {
                            imageView3[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("rightHand")) -
                                Integer.valueOf(objPrevious.getString("rightHand")))
                                < 0) {
                            imageView3[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для левой руки
                        if ((Integer.valueOf(obj.getString("leftHand")) -
                                Integer.valueOf(objPrevious.getString("leftHand")))
                                > 0) {
                            imageView4[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("leftHand")) -
                                Integer.valueOf(objPrevious.getString("leftHand")))
                                < 0) {
                            imageView4[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для груди
                        if ((Integer.valueOf(obj.getString("breast")) -
                                Integer.valueOf(objPrevious.getString("breast")))
                                > 0) {
                            imageView5[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("breast")) -
                                Integer.valueOf(objPrevious.getString("breast")))
                                < 0) {
                            imageView5[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для пресса
                        if ((Integer.valueOf(obj.getString("press")) -
                                Integer.valueOf(objPrevious.getString("press")))
                                > 0) {
                            imageView6[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("press")) -
                                Integer.valueOf(objPrevious.getString("press")))
                                < 0) {
                            imageView6[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для правой ноги
                        if ((Integer.valueOf(obj.getString("rightFoot")) -
                                Integer.valueOf(objPrevious.getString("rightFoot")))
                                > 0) {
                            imageView7[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("rightFoot")) -
                                Integer.valueOf(objPrevious.getString("rightFoot")))
                                < 0) {
                            imageView7[i - 1].setImageResource(R.mipmap.up);
                        }

                        // Стрелка для левой ноги
                        if ((Integer.valueOf(obj.getString("leftFoot")) -
                                Integer.valueOf(objPrevious.getString("leftFoot")))
                                > 0) {
                            imageView8[i - 1].setImageResource(R.mipmap.down);
                        } else if ((Integer.valueOf(obj.getString("leftFoot")) -
                                Integer.valueOf(objPrevious.getString("leftFoot")))
                                < 0) {
                            imageView8[i - 1].setImageResource(R.mipmap.up);
                        }
                    }

                    // Добавление элементов таблицы
                    countingGrid.addView(cell[i], paramsCountingCell[i]);
                    // Views are added column by column in the same order as their specs. Each one
                    // carries its own LayoutParams, so a single instance is never shared between
                    // views.
                    countingGrid.addView(cell1[i], paramsCountingCell1[i]);
                    countingGrid.addView(cell2[i], paramsCountingCell2[i]);
                    countingGrid.addView(imageView2[i], paramsCountingCell2arrow[i]);
                    countingGrid.addView(cell3[i], paramsCountingCell3[i]);
                    countingGrid.addView(imageView3[i], paramsCountingCell3arrow[i]);
                    countingGrid.addView(cell4[i], paramsCountingCell4[i]);
                    countingGrid.addView(imageView4[i], paramsCountingCell4arrow[i]);
                    countingGrid.addView(cell5[i], paramsCountingCell5[i]);
                    countingGrid.addView(imageView5[i], paramsCountingCell5arrow[i]);
                    countingGrid.addView(cell6[i], paramsCountingCell6[i]);
                    countingGrid.addView(imageView6[i], paramsCountingCell6arrow[i]);
                    countingGrid.addView(cell7[i], paramsCountingCell7[i]);
                    countingGrid.addView(imageView7[i], paramsCountingCell7arrow[i]);
                    countingGrid.addView(cell8[i], paramsCountingCell8[i]);
                    countingGrid.addView(imageView8[i], paramsCountingCell8arrow[i]);
                } catch (JSONException error) {
                    // Запись ошибки в лог
                    new ErrorLog().write(error);
                } // try - end
            } // for - end
        } // if - end

        // Добавление таблицы
        tableRow.addView(countingGrid);
    }
}
