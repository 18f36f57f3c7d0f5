/*
 * One list row: grp 2 marks an ad slot, other values a proverb.
 */
package com.valdatro.englishproverbs

class Lqossas(id:Int,name:String,des:String,img:Int,grp:Int){
        var name:String?=name
        var des:String?=des
        var id:Int?=id
        var img:Int?=img
        var grp:Int?=grp
}
