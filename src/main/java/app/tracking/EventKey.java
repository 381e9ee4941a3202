package app.tracking;

/** SensorsData event property keys; the constant's name is the JSON key sent. */
public enum EventKey {
    PictureBooks_name,
    button_name,
    country_province_city,
    course_name,
    course_type,
    goods_name,
    play_progress,
    product_number,
    read_progress,
    source,
    tag_name,
    unit_name
}
