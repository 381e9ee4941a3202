/*
 * Holds a Curriculum list, empty by default, and declares no view type, unlike the other home data
 * classes.
 */
package com.welvenex.growup.data

class HomeCurriculumData {
    var dataList: List<Curriculum> = ArrayList()
}
